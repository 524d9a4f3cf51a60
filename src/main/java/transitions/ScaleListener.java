/*
 * Animator listener for a ScaleTransition. At the start it shows the view and applies the
 * transition's pivot. At the end it leaves the final scale in place, restores a centered pivot if
 * it changed one, and removes itself.
 */
package transitions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.view.View;

public final class ScaleListener extends AnimatorListenerAdapter {
    public boolean pivotSet;
    public final float scaleX;
    public final float scaleY;
    public final ScaleTransition owner;
    public final View view;

    public ScaleListener(ScaleTransition owner, View view, float scaleX, float scaleY) {
        super();
        this.owner = owner;
        this.view = view;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.setScaleX(this.scaleX);
        this.view.setScaleY(this.scaleY);
        if (this.pivotSet) {
            if (Build.VERSION.SDK_INT >= 28) {
                this.view.resetPivot();
            } else {
                this.view.setPivotX(this.view.getWidth() * 0.5f);
                this.view.setPivotY(this.view.getHeight() * 0.5f);
            }
        }
        animation.removeListener(this);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.view.setVisibility(View.VISIBLE);
        // A pivot of 0.5 on both axes is left untouched. For example, pivotX 0 and pivotY 1 on a
        // 200 by 80 view put the pivot at (0, 80).
        if (this.owner.pivotX != 0.5f || this.owner.pivotY != 0.5f) {
            this.pivotSet = true;
            this.view.setPivotX(this.view.getWidth() * this.owner.pivotX);
            this.view.setPivotY(this.view.getHeight() * this.owner.pivotY);
        }
    }
}

package transitions;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;

/**
 * Scales an appearing view up from scale, and a disappearing one down to it, around the pivot given
 * as fractions of the view's size; the view keeps its own scale afterwards.
 */
public final class ScaleTransition extends VisibilityTransition {
    public final float scale;
    public final float pivotX;
    public final float pivotY;

    public ScaleTransition(float scale, float pivotX, float pivotY) {
        this.scale = scale;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return scale(view, scale, view.getScaleX(), scale, view.getScaleY());
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return scale(view, view.getScaleX(), scale, view.getScaleY(), scale);
    }

    public final Animator scale(View view, float fromX, float toX, float fromY, float toY) {
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, fromX, toX),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, fromY, toY));
        animator.addListener(new ScaleListener(this, view, view.getScaleX(), view.getScaleY()));
        return animator;
    }
}

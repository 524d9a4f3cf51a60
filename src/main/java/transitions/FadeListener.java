package transitions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Sets the final alpha when a fade ends and removes only a hardware layer that it added itself.
 */
public final class FadeListener extends AnimatorListenerAdapter {
    public final float alpha;
    public boolean layerSet;
    public final View view;

    public FadeListener(View view, float alpha) {
        this.view = view;
        this.alpha = alpha;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.setAlpha(this.alpha);
        if (this.layerSet) {
            this.view.setLayerType(0, null);
        }
        animation.removeListener(this);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // 0 is VISIBLE, so a view that was hidden is shown before fading.
        this.view.setVisibility(0);
        View view = this.view;
        // Layer type 2 is hardware; it is added only if the view had none, and layerSet records
        // that for the end.
        if (ViewCompat.hasOverlappingRendering(view) && this.view.getLayerType() == 0) {
            this.layerSet = true;
            this.view.setLayerType(2, null);
        }
    }
}

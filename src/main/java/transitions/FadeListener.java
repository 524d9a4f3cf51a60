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
            this.view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        animation.removeListener(this);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // A view that was hidden is shown before fading.
        this.view.setVisibility(View.VISIBLE);
        // The hardware layer is added only if the view had none, and layerSet records that for the
        // end.
        if (ViewCompat.hasOverlappingRendering(this.view) && this.view.getLayerType() == View.LAYER_TYPE_NONE) {
            this.layerSet = true;
            this.view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }
}

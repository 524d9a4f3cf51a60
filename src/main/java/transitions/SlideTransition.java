package transitions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;

/**
 * Slides an appearing view in from its calculator's start translation and a disappearing view out
 * to its end translation, along X for a HorizontalSlide and along Y otherwise.
 */
public final class SlideTransition extends VisibilityTransition {
    public static final HorizontalSlide horizontalSlide = new HorizontalSlide(0);

    public final int distance;
    public final TranslationCalculator calculator;
    public final Property<View, Float> property;

    public SlideTransition(int distance, TranslationCalculator calculator) {
        this.distance = distance;
        this.calculator = calculator;
        this.property = calculator instanceof HorizontalSlide ? View.TRANSLATION_X : View.TRANSLATION_Y;
    }

    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return ObjectAnimator.ofFloat(view, property, calculator.computeStartTranslation(distance, view, sceneRoot), property.get(view));
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        float resting = property.get(view);
        Animator animator = ObjectAnimator.ofFloat(view, property, resting, calculator.computeEndTranslation(distance, view, sceneRoot));
        // The view may be shown again later, so it goes back where it rests.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                property.set(view, resting);
            }
        });
        return animator;
    }
}

package n1;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionSet;

import transitions.VisibilityController;

/**
 * Once the controller's combined set ends, its running batch is over: the list is cleared and this
 * listener removed.
 */
public final class BatchEndListener extends TransitionListenerAdapter {
    public final TransitionSet transitionSet;
    public final VisibilityController controller;

    public BatchEndListener(TransitionSet transitionSet, VisibilityController controller) {
        this.transitionSet = transitionSet;
        this.controller = controller;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        controller.runningInfos.clear();
        transitionSet.removeListener(this);
    }
}

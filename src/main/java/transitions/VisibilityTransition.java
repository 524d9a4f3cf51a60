/*
 * A Visibility transition that calls m on an appearing or disappearing view if it is a v_2. It
 * then registers a TransitionListener that calls k on that view when the transition ends. The
 * animation itself is left to Visibility's own onAppear or onDisappear.
 */
package transitions;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import h8.v_2;

/**
 * Both overrides register a TransitionListener before delegating: type 0 uses the second TransitionValues
 * argument, type 1 the first.
 */
public abstract class VisibilityTransition extends Visibility {

    @Override
    public final Animator onAppear(ViewGroup sceneRoot, TransitionValues startValues, int startVisibility, TransitionValues endValues, int endVisibility) {
        View view3;
        if (endValues != null) {
            view3 = endValues.view;
        } else {
            view3 = null;
        }
        v_2 listener = null;
        // Only a view that is a v_2 is handed on; otherwise the listener gets null and skips its
        // end-of-transition call.
        if (view3 instanceof v_2) {
            listener = (v_2)view3;
        }
        if (listener != null) {
            View view4 = endValues.view;
            listener.m(view4);
        }
        transitions.TransitionListener listener2 = new transitions.TransitionListener(this, listener, endValues, 0);
        // A new listener is added on every appear, and it removes itself from this transition when
        // the transition ends.
        this.addListener(listener2);
        return super.onAppear(sceneRoot, startValues, startVisibility, endValues, endVisibility);
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, TransitionValues startValues, int startVisibility, TransitionValues endValues, int endVisibility) {
        View view3;
        if (startValues != null) {
            view3 = startValues.view;
        } else {
            view3 = null;
        }
        v_2 listener = null;
        if (view3 instanceof v_2) {
            listener = (v_2)view3;
        }
        if (listener != null) {
            View view4 = startValues.view;
            listener.m(view4);
        }
        transitions.TransitionListener listener2 = new transitions.TransitionListener(this, listener, startValues, 1);
        this.addListener(listener2);
        return super.onDisappear(sceneRoot, startValues, startVisibility, endValues, endVisibility);
    }
}

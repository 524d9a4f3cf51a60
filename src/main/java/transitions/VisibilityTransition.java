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
    public final Animator onAppear(ViewGroup sceneRoot, TransitionValues view, int n, TransitionValues view2, int n2) {
        View view3;
        if (view2 != null) {
            view3 = view2.view;
        } else {
            view3 = null;
        }
        v_2 listener = null;
        // Only a view that is a v_2 gets m(); otherwise the listener receives null and skips its
        // v_2 step.
        if (view3 instanceof v_2) {
            listener = (v_2)view3;
        }
        if (listener != null) {
            View view4 = view2.view;
            listener.m(view4);
        }
        // A new listener is added on every call, one per animated view.
        transitions.TransitionListener listener2 = new transitions.TransitionListener(this, listener, view2, 0);
        this.addListener(listener2);
        return super.onAppear(sceneRoot, view, n, view2, n2);
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, TransitionValues view, int n, TransitionValues view2, int n2) {
        View view3;
        if (view != null) {
            view3 = view.view;
        } else {
            view3 = null;
        }
        v_2 listener = null;
        if (view3 instanceof v_2) {
            listener = (v_2)view3;
        }
        if (listener != null) {
            View view4 = view.view;
            listener.m(view4);
        }
        transitions.TransitionListener listener2 = new transitions.TransitionListener(this, listener, view, 1);
        this.addListener(listener2);
        return super.onDisappear(sceneRoot, view, n, view2, n2);
    }
}

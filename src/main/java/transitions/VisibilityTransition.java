package transitions;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import h8.v_2;

import n1.j0_2;
import n1.y_2;

/**
 * Both overrides register a TransitionListener before delegating: type 0 uses the second y_2
 * argument, type 1 the first.
 */
public abstract class VisibilityTransition extends j0_2 {

    @Override
    public final Animator M(ViewGroup sceneRoot, y_2 view, int n, y_2 view2, int n2) {
        View view3;
        if (view2 != null) {
            view3 = view2.b;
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
            View view4 = view2.b;
            listener.m(view4);
        }
        // A new listener is added on every call, one per animated view.
        TransitionListener listener2 = new TransitionListener(this, listener, view2, 0);
        this.a(listener2);
        return super.M(sceneRoot, view, n, view2, n2);
    }

    @Override
    public final Animator O(ViewGroup sceneRoot, y_2 view, int n, y_2 view2, int n2) {
        View view3;
        if (view != null) {
            view3 = view.b;
        } else {
            view3 = null;
        }
        v_2 listener = null;
        if (view3 instanceof v_2) {
            listener = (v_2)view3;
        }
        if (listener != null) {
            View view4 = view.b;
            listener.m(view4);
        }
        TransitionListener listener2 = new TransitionListener(this, listener, view, 1);
        this.a(listener2);
        return super.O(sceneRoot, view, n, view2, n2);
    }
}

/*
 * Pairs a transition and its view with two VisibilityState lists, stored as passed.
 * VisibilityController applies startViews to the view and appends them to endViews, whose last
 * entry findInfosForView reads.
 */
package transitions;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public final class TransitionInfo {
    public final Transition transition;
    public final View view;
    public final List<VisibilityState> startViews;
    public final List<VisibilityState> endViews;

    public TransitionInfo(
        Transition transition,
        View view,
        ArrayList<VisibilityState> startViews,
        ArrayList<VisibilityState> endViews
    ) {
        this.transition = transition;
        this.view = view;
        this.startViews = startViews;
        this.endViews = endViews;
    }
}

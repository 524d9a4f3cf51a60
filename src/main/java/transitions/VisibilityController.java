package transitions;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import n1.u_2;
import n1.w_2;

/**
 * Gathers pending transitions into one set and runs them together on a root view.
 */
public final class VisibilityController {
    public final c7.q_2 divView;
    public final ArrayList<TransitionInfo> pendingInfos;
    public boolean pending;
    public final ArrayList<TransitionInfo> runningInfos;

    public VisibilityController(c7.q_2 divView) {
        this.divView = divView;
        this.pendingInfos = new ArrayList<>();
        this.runningInfos = new ArrayList<>();
    }

    /**
     * Collects one state per info that matches the view; infos that yield null add nothing.
     */
    public static ArrayList findInfosForView(View view, ArrayList infos) {
        ArrayList<VisibilityState> visibilityStates = new ArrayList<>();

        for (Object obj : infos) {
            TransitionInfo info = (TransitionInfo) obj;
            VisibilityState endVisibility = null;
            if (h9.c_2.d(info.view, view)) {
                endVisibility = (VisibilityState) g9.l_2.J3(info.endViews);
            }
            if (endVisibility != null) {
                visibilityStates.add(endVisibility);
            }
        }

        return visibilityStates;
    }

    public final void applyTransition(ViewGroup rootView, boolean force) {
        if (force) {
            u_2.b(rootView);
        }

        w_2 transitionSet = new w_2();
        for (TransitionInfo transitionInfo : this.pendingInfos) {
            transitionSet.K(transitionInfo.transition);
        }
        transitionSet.a(new n1.h_2(transitionSet, this));
        // Visibility changes follow this call, so they happen only after the combined set has been
        // handed to the root.
        u_2.a(rootView, transitionSet);

        for (TransitionInfo transitionInfo : this.pendingInfos) {
            for (VisibilityState visibilityState : transitionInfo.startViews) {
                View view = transitionInfo.view;
                view.setVisibility(visibilityState.visibility);
                // Each applied state is recorded in endViews, which is what findInfosForView reads
                // later.
                transitionInfo.endViews.add(visibilityState);
            }
        }

        // The batch just run replaces the previous running list, and pendingInfos is left empty
        // for the next call.
        this.runningInfos.clear();
        this.runningInfos.addAll(this.pendingInfos);
        this.pendingInfos.clear();
    }
}

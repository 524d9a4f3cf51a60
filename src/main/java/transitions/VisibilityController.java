/*
 * Collects TransitionInfo entries in pendingInfos and starts them together as one TransitionSet in
 * applyTransition, after which they move to runningInfos. findInfosForView reports the visibility
 * each matching entry last gave a view.
 */
package transitions;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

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
     * For each info whose view equals the given one and has any endViews, returns that list's last
     * entry. Infos with endViews [VISIBLE, GONE] and [] give [GONE], and empty input gives an
     * empty list.
     */
    public static ArrayList findInfosForView(View view, ArrayList infos) {
        ArrayList<VisibilityState> visibilityStates = new ArrayList<>();

        for (Object obj : infos) {
            TransitionInfo info = (TransitionInfo) obj;
            VisibilityState endVisibility = null;
            if (Intrinsics.areEqual(info.view, view)) {
                endVisibility = (VisibilityState) CollectionsKt.lastOrNull(info.endViews);
            }
            if (endVisibility != null) {
                visibilityStates.add(endVisibility);
            }
        }

        return visibilityStates;
    }

    public final void applyTransition(ViewGroup rootView, boolean force) {
        if (force) {
            // force first ends transitions already running on the root, jumping them to their end
            // state.
            TransitionManager.endTransitions(rootView);
        }

        TransitionSet transitionSet = new TransitionSet();
        for (TransitionInfo transitionInfo : this.pendingInfos) {
            transitionSet.addTransition(transitionInfo.transition);
        }
        transitionSet.addListener(new n1.BatchEndListener(transitionSet, this));
        // Started before the visibility changes below so the current state is recorded and
        // animated to the new one; changing visibility first would leave nothing to animate.
        TransitionManager.beginDelayedTransition(rootView, transitionSet);

        for (TransitionInfo transitionInfo : this.pendingInfos) {
            for (VisibilityState visibilityState : transitionInfo.startViews) {
                View view = transitionInfo.view;
                // With several startViews entries, the view ends with the last entry's visibility.
                view.setVisibility(visibilityState.visibility);
                transitionInfo.endViews.add(visibilityState);
            }
        }

        // Running infos are replaced, not added to, and pending is emptied for the next batch.
        this.runningInfos.clear();
        this.runningInfos.addAll(this.pendingInfos);
        this.pendingInfos.clear();
    }
}

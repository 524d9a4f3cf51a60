/*
 * Cleans up around a transition, with behavior chosen by type. Types 0 and 1 act the same: when
 * the transition ends, they call k on the v_2, if there is one, with the view from the
 * TransitionValues, then unregister from the target transition. Type 2 makes the target view
 * invisible at the start, takes the overlay view out of the ViewGroupOverlay on pause and re-adds
 * it on resume. At the end it clears the target's save_overlay_view tag, makes the target visible
 * again and removes the overlay view.
 */
package transitions;

import android.view.View;
import android.view.ViewGroupOverlay;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionValues;

import com.privivik.brawlstars.R;

import h8.v_2;

public final class TransitionListener extends TransitionListenerAdapter {
    public final int type;
    public final Object target;
    public final Object overlay;
    public final Object overlayView;

    /**
     * For types 0 and 1 target is a transition, overlay a v_2 or null and overlayView a
     * TransitionValues; for type 2 they are a view, a ViewGroupOverlay and the view held in that
     * overlay.
     */
    public TransitionListener(Object target, Object overlay, Object overlayView, int type) {
        super();
        this.type = type;
        this.target = target;
        this.overlay = overlay;
        this.overlayView = overlayView;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        switch (this.type) {
            case 2:
                ((View) this.target).setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.type) {
            case 0:
                // When VisibilityTransition passes no v_2, the TransitionValues is never read, so
                // a null one is harmless.
                v_2 v_2 = (v_2) this.overlay;
                if (v_2 != null) {
                    View view = ((TransitionValues) this.overlayView).view;
                    v_2.k(view);
                }
                ((Transition) this.target).removeListener(this);
                return;
            case 1:
                v_2 v_22 = (v_2) this.overlay;
                if (v_22 != null) {
                    View view2 = ((TransitionValues) this.overlayView).view;
                    v_22.k(view2);
                }
                ((Transition) this.target).removeListener(this);
                return;
            default:
                View view3 = (View) this.target;
                view3.setTag(R.id.save_overlay_view, null);
                view3.setVisibility(View.VISIBLE);
                ((ViewGroupOverlay) this.overlay).remove((View) this.overlayView);
                // Unlike types 0 and 1, removal uses the transition passed to the callback, since
                // the target here is a view.
                transition.removeListener(this);
                return;
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        switch (this.type) {
            case 2:
                ((ViewGroupOverlay) this.overlay).remove((View) this.overlayView);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        switch (this.type) {
            case 2:
                View view = (View) this.overlayView;
                // The parent check skips a view that is still attached, such as on a resume with
                // no pause before it.
                if (view.getParent() == null) {
                    ((ViewGroupOverlay) this.overlay).add(view);
                    return;
                }
                return;
            default:
                return;
        }
    }
}

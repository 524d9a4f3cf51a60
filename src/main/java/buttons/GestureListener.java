/*
 * Callbacks for the GestureDetector built in ButtonTouchListener, given that touch listener's
 * RecyclerView and listener.
 */
package buttons;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.OwnerListener;
import androidx.recyclerview.widget.RecyclerView;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final OwnerListener listener;

    public GestureListener(RecyclerView recyclerView, OwnerListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        // Returning true makes the detector's onTouchEvent return true on a tap's up event, the
        // only case in which ButtonTouchListener acts.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());

        if (child != null && listener != null) {
            int position = recyclerView.getChildAdapterPosition(child);
        }
    }
}

/*
 * Finishes the held activity on any click, whichever view was clicked.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

/**
 * The coloring screen's close button.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Activity activity;

    public CloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

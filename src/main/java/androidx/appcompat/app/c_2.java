package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

/**
 * Mode 2: the coloring screen's close button.
 */
public final class c_2 implements View.OnClickListener {
    public final int mode;
    public final Object c;

    public c_2(int mode, Object c) {
        this.mode = mode;
        this.c = c;
    }

    @Override
    public final void onClick(View view) {
        ((Activity) c).finish();
    }
}

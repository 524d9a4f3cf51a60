package androidx.activity.result;

import android.os.Handler;

/**
 * Holds in d the Handler that HandlerExecutor posts to.
 */
public final class b_2 {
    public final Handler d;

    public b_2(Handler d) {
        this.d = d;
    }
}

package androidx.activity.result;

import android.os.Handler;

/**
 * Holds the Handler that HandlerExecutor posts to.
 */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}

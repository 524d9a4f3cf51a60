/*
 * Runs each task by posting it to the held handler, so tasks run later on that handler's thread,
 * in post order.
 */
package app.executor;

import java.util.concurrent.Executor;

import androidx.activity.result.HandlerHolder;

public final class HandlerExecutor implements Executor {
    public final HandlerHolder handlerHolder;

    public HandlerExecutor(HandlerHolder handlerHolder) {
        this.handlerHolder = handlerHolder;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handlerHolder.handler.post(runnable);
    }
}

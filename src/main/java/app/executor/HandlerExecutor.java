package app.executor;

import android.os.Handler;

import java.util.concurrent.Executor;

import androidx.activity.result.b_2;

public final class HandlerExecutor implements Executor {
    public final b_2 registry;

    public HandlerExecutor(b_2 registry) {
        this.registry = registry;
    }

    @Override
    public final void execute(Runnable runnable) {
        ((Handler) this.registry.d).post(runnable);
    }
}

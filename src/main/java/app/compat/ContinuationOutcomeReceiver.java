/*
 * Bridges an Android OutcomeReceiver callback to a Kotlin continuation. Whichever of onResult or
 * onError is called first resumes the continuation, and the inherited AtomicBoolean flag turns any
 * later outcome into a no-op.
 */
package app.compat;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(CancellableContinuation continuation) {
        // The flag starts false, meaning no outcome has been delivered yet.
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Only the first outcome resumes the continuation.
        if (compareAndSet(false, true)) {
            // createFailure wraps the error so the suspended caller resumes by throwing it.
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    @Override
    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            // The raw result is passed on as a successful Result value.
            continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        // Shows whether an outcome has already been delivered.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}

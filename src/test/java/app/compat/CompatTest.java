/*
 * Exercises three compatibility helpers under Robolectric. A ContinuationOutcomeReceiver must
 * resume its wrapped coroutine continuation exactly once, a LocaleListWrapper must compare and
 * hash by list content, and a HandlerExecutor must run tasks on the looper of the handler it
 * holds. The receiver tests wrap a suspended CancellableContinuationImpl around a Recorder, so the
 * Recorder's list shows how many resumptions reached the outer continuation.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.LocaleList;
import android.os.Looper;

import androidx.activity.result.HandlerHolder;

import app.executor.HandlerExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ContinuationOutcomeReceiver, LocaleListWrapper and HandlerExecutor. */
@RunWith(RobolectricTestRunner.class)
public class CompatTest {

    /**
     * Outermost continuation. Each resumeWith appends the raw result: the plain value on success,
     * or a kotlin Result.Failure on error.
     */
    static final class Recorder implements kotlin.coroutines.Continuation<Object> {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    static ContinuationOutcomeReceiver receiver(Recorder recorder) {
        // initCancellability has to run before the continuation is used, as
        // suspendCancellableCoroutine does.
        CancellableContinuationImpl<Object> continuation = new CancellableContinuationImpl<>(recorder, 1);
        continuation.initCancellability();
        // Suspended, as a caller of suspendCancellableCoroutine is.
        continuation.getResult();
        return new ContinuationOutcomeReceiver(continuation);
    }

    @Test
    public void receiverResumesOnceWithTheFirstOutcome() {
        Recorder recorder = new Recorder();
        ContinuationOutcomeReceiver receiver = receiver(recorder);
        // The first outcome wins; the onError and onResult after it are ignored, so the list holds
        // only "first".
        receiver.onResult("first");
        receiver.onError(new IllegalStateException());
        receiver.onResult("second");
        assertEquals(List.of("first"), recorder.results);

        Recorder failed = new Recorder();
        receiver = receiver(failed);
        IllegalStateException error = new IllegalStateException("boom");
        receiver.onError(error);
        receiver.onResult("late");
        assertEquals(1, failed.results.size());
        // A failure arrives wrapped in Result.Failure, and its exception is the very error passed
        // to onError.
        assertEquals(error, ((Result.Failure) failed.results.get(0)).exception);
    }

    @Test
    public void wrappersOfEqualListsAreEqual() {
        // The two wrappers are built from separate LocaleList instances with the same tags, so
        // equality and hash must come from content rather than identity.
        LocaleListWrapper first = new LocaleListWrapper(LocaleList.forLanguageTags("en-US,fr"));
        LocaleListWrapper second = new LocaleListWrapper(LocaleList.forLanguageTags("en-US,fr"));
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertNotEquals(first, new LocaleListWrapper(LocaleList.forLanguageTags("fr")));
        assertEquals("en-US,fr", first.toLanguageTags());
    }

    @Test
    public void executorRunsOnTheHandlersLooper() {
        // The thread has its own looper, so the check below tells its looper apart from the test
        // thread's main looper.
        HandlerThread thread = new HandlerThread("executor");
        thread.start();
        AtomicReference<Looper> ranOn = new AtomicReference<>();
        new HandlerExecutor(new HandlerHolder(new Handler(thread.getLooper()))).execute(() -> ranOn.set(Looper.myLooper()));
        // The posted runnable runs only when this looper is idled; without this, ranOn stays null.
        shadowOf(thread.getLooper()).idle();
        assertTrue(ranOn.get() == thread.getLooper());
        thread.quit();
    }
}

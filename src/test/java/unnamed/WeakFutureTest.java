/*
 * Exercises WeakFutureWrapper around a Listener acting as its completer. Cancelling must clear the
 * completer's references and finish its cancellation future. A failure set on the future must come
 * out of get as the cause of an ExecutionException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

/** The future a completer hands out (WeakFutureWrapper over its DelegateFuture). */
public class WeakFutureTest {
    @Test
    public void cancellingTheFutureReleasesTheCompleter() {
        Listener completer = new Listener();
        completer.attachment = "capture";
        WeakFutureWrapper future = new WeakFutureWrapper(completer);
        // Linked both ways by hand, so the test can see cancel clear the back reference.
        completer.future = future;
        List<String> ran = new ArrayList<>();
        // Runnable::run runs the listener on the cancelling thread, so ran is filled by the time
        // cancel returns.
        future.addListener(() -> ran.add("done"), Runnable::run);

        assertTrue(future.cancel(false));
        assertTrue(future.isCancelled());
        assertNull(completer.attachment);
        assertNull(completer.future);
        assertTrue(completer.cancellationFuture.isDone());
        assertEquals(List.of("done"), ran);
    }

    @Test
    public void aFailureReachesGetAsItsCause() {
        WeakFutureWrapper future = new WeakFutureWrapper(new Listener());
        IllegalStateException cause = new IllegalStateException("no camera");
        // The first completion is accepted and returns true.
        assertTrue(future.setException(cause));
        try {
            future.get();
            org.junit.Assert.fail("get gave a value");
        } catch (Exception e) {
            // get wraps the stored failure rather than throwing it directly.
            assertTrue(e instanceof ExecutionException);
            assertEquals(cause, e.getCause());
        }
        assertTrue(future.isDone());
    }
}

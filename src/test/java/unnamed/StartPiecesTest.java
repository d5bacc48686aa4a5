/*
 * Drives pieces of activity start-up under Robolectric. It covers positional reads of an
 * InputStreamMediaSource over a SeekableStream and a job tied to an activity lifecycle. It also
 * covers the activity-result path from launch to callback, both by direct dispatch and by a result
 * held in saved state. HostActivity gives Robolectric a concrete BaseActivity that owns the
 * lifecycle and result registries the tests use.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import java.io.ByteArrayInputStream;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Pieces the activity start goes through: EXIF's seekable media source, lifecycle-bound jobs, activity results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartPiecesTest {

    /**
     * Empty concrete subclass, because Robolectric needs an activity class it can instantiate.
     */
    public static class HostActivity extends BaseActivity {
    }

    @Test
    public void mediaSourceReadsAtPositionsBackAndForth() {
        byte[] data = new byte[100];
        for (int i = 0; i < data.length; i++) {
            // Each byte equals its index, so a read at position p yields p, p+1 and so on.
            data[i] = (byte) i;
        }
        InputStreamMediaSource source = new InputStreamMediaSource(new SeekableStream(new ByteArrayInputStream(data)));
        byte[] buffer = new byte[4];
        assertEquals(4, source.readAt(10L, buffer, 0, 4));
        assertArrayEquals(new byte[]{10, 11, 12, 13}, buffer);
        // Back to an earlier position: the stream is reset and skipped forward again.
        assertEquals(4, source.readAt(2L, buffer, 0, 4));
        assertArrayEquals(new byte[]{2, 3, 4, 5}, buffer);
        // A zero-length request returns 0 bytes rather than end of stream.
        assertEquals(0, source.readAt(50L, buffer, 0, 0));
        // A negative position gives -1.
        assertEquals(-1, source.readAt(-1L, buffer, 0, 4));
        // The size of the wrapped stream is unknown and is reported as -1.
        assertEquals(-1L, source.getSize());
    }

    @Test
    public void lifecycleBoundJobIsCancelledOnDestroy() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).create();
        LifecycleRegistry registry = controller.get().lifecycleRegistry;
        Job job = JobKt.Job(null);
        LifecycleObserverAdapter adapter = new LifecycleObserverAdapter(registry, job);
        adapter.start();
        // Stopping the activity leaves the job running; only destroy cancels it, as checked next.
        controller.start().resume().pause().stop();
        assertTrue(job.isActive());
        controller.destroy();
        assertTrue(job.isCancelled());
    }

    @Test
    public void launcherStartsForResultAndTheResultReachesItsCallback() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).create().start().get();
        ResultRegistry registry = activity.activityResultRegistry;
        // The key is registered before launch so the registry holds a request code for it; the
        // test expects 0x10000 (65536) for this key.
        registry.registerKey("activity_rq#0");
        Logger callback = new Logger((byte) 20);
        ResultContract contract = new ResultContract((byte) 1);
        registry.callbacks.put("activity_rq#0", new CallbackEntry(callback, contract));

        Intent open = new Intent(Intent.ACTION_VIEW);
        new ActivityLauncher(registry, "activity_rq#0", contract).launch(open);
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertEquals(0x10000, started.requestCode);

        Intent data = new Intent("done");
        // Dispatching with the code the launch used finds the callback and returns true; the
        // callback receives a Pair of a success flag and the result intent.
        assertTrue(registry.dispatchResult(started.requestCode, Activity.RESULT_OK, data));
        android.util.Pair<?, ?> result = (android.util.Pair<?, ?>) callback.delivered;
        assertEquals(Boolean.TRUE, result.first);
        assertEquals("done", ((Intent) result.second).getAction());
        // An unregistered request code is not handled and returns false.
        assertFalse(registry.dispatchResult(7, Activity.RESULT_OK, null));
    }

    @Test
    public void aResultRestoredFromSavedStateReachesTheCallbackOnStart() {
        ResultRegistry registry = new ResultRegistry();
        // A result stored under the key before any callback is bound, as if restored from saved
        // state.
        registry.pendingSaved.putParcelable("activity_rq#0", new SavedValue(Activity.RESULT_OK, new Intent("done")));
        Logger callback = new Logger((byte) 20);
        new LifecycleCallbackBinding(registry, "activity_rq#0", callback, new ResultContract((byte) 1)).onStateChanged(null, LifecycleEvent.ON_START);
        android.util.Pair<?, ?> result = (android.util.Pair<?, ?>) callback.delivered;
        assertEquals(Boolean.TRUE, result.first);
        assertEquals("done", ((Intent) result.second).getAction());
        // Delivery on ON_START consumes the pending entry.
        assertTrue(registry.pendingSaved.isEmpty());
    }
}

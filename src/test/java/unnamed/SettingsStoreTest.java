/*
 * Writes settings through one SettingsRepository and reads them through another on the same
 * application, so the values must come from the preferences file and not from memory. It also
 * checks that a collector of the settings flow sees a change made while it runs. read takes the
 * first emission of the store's data and converts it with ExifKeys.read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settings in the DataStore preferences file, read back by a store opened afresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsStoreTest {
    private static ExifResult read(SettingsRepository settings) throws InterruptedException {
        // runBlocking waits for the first value of the data flow, so the caller gets the stored
        // state at the time of the call.
        ExifMetadata prefs = (ExifMetadata) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(settings.store.getData(), cont));
        return ExifKeys.read(prefs);
    }

    @Test
    public void aSettingWrittenIsReadBackAfterTheStoreIsReopened() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SettingsRepository settings = new SettingsRepository(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> settings.store.putAll(Map.of(
                ExifKeys.SOURCE, new PreferenceValue("HIGH"),
                ExifKeys.FLAG, new PreferenceValue(false),
                ExifKeys.TIMESTAMP, new PreferenceValue(1234L)), cont));
        // The file under the app's files directory shows the write reached disk before any store
        // is reopened.
        assertTrue(new File(app.getFilesDir(), "datastore/settings.preferences_pb").isFile());

        ExifResult reopened = read(new SettingsRepository(app));
        assertEquals(ImageSpec.HIGH, reopened.source);
        assertEquals(false, reopened.flag);
        assertEquals(Long.valueOf(1234L), reopened.timeMillis);

        SettingsRepository again = new SettingsRepository(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> again.store.remove("quality", cont));
        // After the quality key is removed, source falls back to MEDIUM, while flag keeps the
        // false written earlier.
        assertEquals(ImageSpec.MEDIUM, read(new SettingsRepository(app)).source);
        assertEquals(false, read(new SettingsRepository(app)).flag);
    }

    /** Through the first commit's data flow (DataStoreData): a collector already running hears a later change. */
    @Test
    public void aRunningCollectorHearsALaterChange() throws Exception {
        SettingsRepository settings = new SettingsRepository(RuntimeEnvironment.getApplication());
        CountDownLatch started = new CountDownLatch(1);
        // take(2) ends the collection after the initial value and one change; onEach releases the
        // latch on the first value, which tells the test the collector is live before it writes.
        Flow<ExifResult> seen = FlowKt.onEach(FlowKt.take(settings.settings, 2), (value, cont) -> {
            started.countDown();
            return Unit.INSTANCE;
        });
        // Collected on its own thread, because runBlocking would otherwise hold the test thread
        // that has to do the write.
        FutureTask<Object> collected = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList(seen, new ArrayList<>(), cont)));
        new Thread(collected).start();
        assertTrue(started.await(10, TimeUnit.SECONDS));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> settings.store.putAll(Map.of(ExifKeys.SOURCE, new PreferenceValue("LOW")), cont));
        List<?> values = (List<?>) collected.get(10, TimeUnit.SECONDS);
        // The first value is the default MEDIUM; the second is the LOW written after the collector
        // started.
        assertEquals(ImageSpec.MEDIUM, ((ExifResult) values.get(0)).source);
        assertEquals(ImageSpec.LOW, ((ExifResult) values.get(1)).source);
    }
}

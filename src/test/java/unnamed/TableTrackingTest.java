/*
 * Checks that processItems takes one LoadState per tracked table and acts on each. Tables in the
 * running state get Room-style modification triggers, tables in the stopped state stay untracked,
 * and a table whose state becomes failed loses its triggers. The test builds the temp log table
 * itself on an in-memory database and counts triggers in sqlite_temp_master to see the effect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** processItems (ItemSuspendLoop.kt) over the invalidation tracker: running tables get triggers, failed ones lose them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TableTrackingTest {
    private static int count(SQLiteDatabase db, String sql) {
        // Reads the single value of a one-column, one-row query such as count(*); the cursor is
        // closed on exit.
        try (Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void runningTablesAreTrackedAndFailedOnesDropped() throws Exception {
        // A null path creates an in-memory database, discarded at close.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE documents (id TEXT)");
        db.execSQL("CREATE TABLE pages (id TEXT)");
        db.execSQL("CREATE TEMP TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        Stream stream = new Stream(db);
        TriggerBasedInvalidationTracker tracker = new TriggerBasedInvalidationTracker(new String[] {"documents", "pages"});
        // %s takes the table name and %% becomes a literal %, so LIKE matches every trigger name
        // starting with that table's prefix.
        String triggers = "SELECT count(*) FROM sqlite_temp_master WHERE type = 'trigger' AND name LIKE 'room_table_modification_trigger_%s_%%'";

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ItemSuspendLoopKt.processItems(new LoadState[] {LoadState.running, LoadState.stopped}, tracker, stream, cont));
        // Three triggers for documents and none for pages.
        assertEquals(3, count(db, String.format(triggers, "documents")));
        assertEquals(0, count(db, String.format(triggers, "pages")));

        db.execSQL("INSERT INTO documents VALUES ('a')");
        // documents is table 0 in the tracker, so its trigger marks row 0 of the log as
        // invalidated after the insert.
        assertEquals(1, count(db, "SELECT invalidated FROM room_table_modification_log WHERE table_id = 0"));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ItemSuspendLoopKt.processItems(new LoadState[] {LoadState.failed}, tracker, stream, cont));
        assertEquals(0, count(db, String.format(triggers, "documents")));
        db.close();
    }
}

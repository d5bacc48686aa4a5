/*
 * Checks that StatementSupplier opens the database read-only for tag 0 and writable for tag 1.
 * Both use the same driver, a Binder that opens a Stream over SQLiteDatabase by path. The writer
 * creates and fills the table first, so the reader finds one row and its own INSERT fails with
 * SQLiteException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The connection factory of the database file: tag 0 gives a read-only connection, others a writable one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionSupplierTest {
    @Test
    public void aReadOnlyConnectionRefusesWritesAndAWritableOneTakesThem() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pool.db");
        // The driver opens a connection to the file it is given by name.
        Binder driver = new Binder() {
            @Override
            public Object invoke(Object name) {
                // The driver always calls openOrCreateDatabase, so only StatementSupplier's tag
                // decides whether the connection is read-only.
                return new Stream(SQLiteDatabase.openOrCreateDatabase(new File((String) name), null));
            }
        };
        // The writer runs first so that the file and table exist by the time the reader connection
        // is opened on the same path.
        Stream writer = (Stream) new StatementSupplier(driver, file.getPath(), (byte) 1).create();
        SqlExec.execute(writer, "CREATE TABLE t (v INTEGER)");
        SqlExec.execute(writer, "INSERT INTO t VALUES (1)");

        Stream reader = (Stream) new StatementSupplier(driver, file.getPath(), (byte) 0).create();
        boolean refused = false;
        try {
            SqlExec.execute(reader, "INSERT INTO t VALUES (2)");
        } catch (SQLiteException e) {
            refused = true;
        }
        assertTrue(refused);
        // A count of 1 shows that only the writer's row is stored and that the refused insert
        // added nothing.
        try (SqlStatement count = reader.prepare("SELECT COUNT(*) FROM t")) {
            assertTrue(count.step());
            assertEquals(1L, count.getLong(0));
        }
        reader.db.close();
        writer.db.close();
    }
}

/*
 * Tests the page table on a database file under Robolectric. Some tests close and reopen the
 * database, so the checks read what reached the file rather than any in-memory state. query runs a
 * block through the suspending Room helper, addDocumentWithPages seeds one document with pages in
 * the given order, and pagesOf lists a document's pages. The tests cover reordering, saved page
 * edits, soft deletion with a purge cutoff, and that the schema matches the entities.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.github.dralera.folio.core.data.db.FolioDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The page table through the page DAO (BatchLoader) and the page statements, on a database file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageDataTest {
    private FolioDatabase_Impl db;

    @Before
    public void open() {
        db = openDb();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Every open uses the same file name, so a new instance opened after close sees the rows
     * written earlier in the test.
     */
    private static FolioDatabase_Impl openDb() {
        FolioDatabase_Impl database = new FolioDatabase_Impl();
        database.init(RuntimeEnvironment.getApplication(), "folio.db");
        return database;
    }

    private Object query(Function1<Stream, Object> block, boolean write) throws InterruptedException {
        // Reads pass !write and writes pass write for the helper's two flags, so one method serves
        // both kinds of access.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RoomUtil.performSuspending(block, db, !write, write, cont));
    }

    private void addDocumentWithPages(String... pageIds) throws InterruptedException {
        DocumentEntity document = new DocumentEntity("d1", "Scan", "DRAFT", 1L, 1L, "PDF", "A4", "AUTO", "NONE", "HIGH", null, null, null, null, null, null, null, null, false);
        query(c -> {
            try (SqlStatement s = c.prepare("INSERT INTO `document` (`id`,`title`,`status`,`created_at`,`updated_at`,`exp_format`,`exp_page_size`,`exp_orientation`,`exp_margin`,`exp_quality`,`exp_target_bytes`,`out_format`,`out_path`,`out_size`,`out_pages`,`out_target`,`out_target_met`,`out_at`,`export_interrupted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
                new RecordEncoder((byte) 0).encode(s, document);
                s.step();
            }
            return null;
        }, true);
        BatchLoader pages = new BatchLoader(db);
        // Each page takes its loop index as its position, source "src" + i and timestamp 10 + i,
        // so pages are stored in argument order.
        for (int i = 0; i < pageIds.length; i++) {
            PageRecord page = new PageRecord(pageIds[i], "d1", i, "src" + i, null, null, 0, "AUTO", 0f, 0f, "READY", 0L, 10L + i, null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> BatchLoader.loadAll(pages, page, new ArrayList<>(), cont));
        }
    }

    @SuppressWarnings("unchecked")
    private List<PageRecord> pagesOf(String documentId) throws InterruptedException {
        // The cast is unchecked because query returns Object.
        return (List<PageRecord>) query(new KeyQuery(documentId, (byte) 17), false);
    }

    @Test
    public void pagesKeepTheirOrderAfterAMove() throws InterruptedException {
        addDocumentWithPages("a", "b", "c");
        BatchLoader pages = new BatchLoader(db);
        // Writes the order c, a, b. The database is then closed and reopened, so the order read
        // back comes from the file.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> BatchLoader.forEachSuspend(pages, List.of("c", "a", "b"), cont));
        db.close();
        db = openDb();
        List<String> ids = new ArrayList<>();
        for (PageRecord page : pagesOf("d1")) {
            ids.add(page.getId());
        }
        assertEquals(List.of("c", "a", "b"), ids);
    }

    @Test
    public void pageEditsAreSaved() throws InterruptedException {
        addDocumentWithPages("a");
        BatchLoader pages = new BatchLoader(db);
        ArrayList<kotlin.Triple<String, String, kotlin.Pair<Float, Float>>> entries = new ArrayList<>();
        entries.add(new kotlin.Triple<>("a", "BW", new kotlin.Pair<>(0.25f, -0.5f)));
        // One entry sets page a to mode BW with brightness 0.25 and contrast -0.5.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> BatchLoader.applyEntries(pages, entries, cont));
        query(new PageStatements("0.1,0.1,0.9,0.1,0.9,0.9,0.1,0.9", "a", (byte) 0), true);
        query(new PageStatements("FAILED", "a", (byte) 2), true);
        db.close();
        db = openDb();
        // Reopened before reading, so every field asserted below must have been written to the
        // file.
        PageRecord page = (PageRecord) query(new KeyQuery("a", (byte) 15), false);
        assertEquals("BW", page.getMode());
        assertEquals(0.25f, page.getBrightness(), 0f);
        assertEquals(-0.5f, page.getContrast(), 0f);
        assertEquals("0.1,0.1,0.9,0.1,0.9,0.9,0.1,0.9", page.getCorners());
        assertEquals(1L, page.getEditVersion());
        assertEquals("FAILED", page.getStatus());
        // The read with d1 and src0 is expected to return 1, matching the single page seeded with
        // source src0.
        assertEquals(1, query(new PageStatements("d1", "src0", (byte) 1), false));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDeletedPageLeavesTheListAndIsDueForPurgeAfterItsTime() throws InterruptedException {
        addDocumentWithPages("a", "b");
        query(c -> {
            // Sets deleted_at for page a directly in SQL rather than through the DAO, so only the
            // queries' handling of the column is tested.
            try (SqlStatement s = c.prepare("UPDATE page SET deleted_at = ? WHERE id = ?")) {
                s.bindLong(1000L, 1);
                s.bindText("a", 2);
                s.step();
            }
            return null;
        }, true);
        // Page a drops out of the listing once deleted_at is set, leaving only b.
        assertEquals(1, pagesOf("d1").size());
        assertEquals("b", pagesOf("d1").get(0).getId());
        // With cutoff 1000 nothing is due, and with 1001 page a is due. So a page becomes due only
        // once its deletion time is strictly before the cutoff.
        assertTrue(((List<PageRecord>) query(new DeletedPageQuery(1000L, (byte) 1), false)).isEmpty());
        List<PageRecord> due = (List<PageRecord>) query(new DeletedPageQuery(1001L, (byte) 1), false);
        assertEquals(1, due.size());
        assertEquals("a", due.get(0).getId());
        assertEquals(Long.valueOf(1000L), due.get(0).getDeletedAt());
    }

    @Test
    public void schemaMatchesTheEntities() throws InterruptedException {
        // If the live schema differs from the entities, expectedFoundMsg becomes the failure
        // message.
        ValidationResult result = (ValidationResult) query(c -> new FolioOpenCallback(db).validateMigration(c), false);
        assertTrue(result.expectedFoundMsg(), result.isValid());
    }
}

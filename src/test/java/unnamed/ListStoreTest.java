/*
 * Runs ListStore against a real Room database and the app's files directory under Robolectric.
 * Before each test one document row, id d1 and title Scan, is inserted directly with SQL, and
 * after each test the database is closed. Each test drives a store call through runBlocking and
 * reads the row back through find. The tests cover renaming and its effect on the exported file,
 * saving export settings, and deleting a document together with its folder under documents/d1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.github.dralera.folio.core.data.db.FolioDatabase_Impl;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The library's documents through ListStore: find, rename, export settings, delete (row and files). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListStoreTest {
    private FolioDatabase_Impl db;
    private ListStore store;
    private File filesDir;

    @Before
    public void open() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        db = new FolioDatabase_Impl();
        db.init(app, "folio.db");
        filesDir = app.getFilesDir();
        // The store gets the same application, so the files the tests create under
        // filesDir/documents are the ones it renames and deletes.
        store = new ListStore(db, new FileLocator(app, kotlinx.coroutines.Dispatchers.getIO()));
        // Nineteen values, as many as the INSERT below has columns: the export output fields are
        // left null and the last flag is false.
        DocumentEntity document = new DocumentEntity("d1", "Scan", "DRAFT", 1L, 1L, "PDF", "A4", "AUTO", "NONE", "HIGH", null, null, null, null, null, null, null, null, false);
        // The row is inserted with a prepared statement inside performSuspending rather than
        // through the store, so every test starts from the same known row.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RoomUtil.performSuspending(c -> {
            try (SqlStatement s = c.prepare("INSERT INTO `document` (`id`,`title`,`status`,`created_at`,`updated_at`,`exp_format`,`exp_page_size`,`exp_orientation`,`exp_margin`,`exp_quality`,`exp_target_bytes`,`out_format`,`out_path`,`out_size`,`out_pages`,`out_target`,`out_target_met`,`out_at`,`export_interrupted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
                // RecordEncoder binds the entity's values to the statement's placeholders, and
                // step() then executes the insert once; try-with-resources closes the statement
                // afterwards.
                new RecordEncoder((byte) 0).encode(s, document);
                s.step();
            }
            // The block has nothing to return, so null is its result.
            return null;
        }, db, false, true, cont));
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Blocks until the store's suspend lookup finishes; a missing id comes back as null, which the
     * delete test relies on.
     */
    private Document find(String id) throws InterruptedException {
        return (Document) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.find(id, cont));
    }

    @Test
    public void renameTrimsCutsWholeCharactersAndRefusesBlankTitles() throws Exception {
        // The document's last export, a PDF named after its title.
        File pdf = new File(filesDir, "documents/d1/out/Scan.pdf");
        assertTrue(pdf.getParentFile().mkdirs() && pdf.createNewFile());
        // Stores the PDF's path as d1's export output, so the rename has a file to carry along;
        // the later getScan().paths check reads this path back.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RoomUtil.performSuspending(
                new DocumentUpsert("PDF", pdf.getPath(), 0L, 1, null, null, 1L, "d1"), db, false, true, cont));
        // The spaces around the name are trimmed before the title is stored, and the call returns
        // a Success.
        Object renamed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.rename("d1", "  Receipts  ", cont));
        assertTrue(renamed instanceof Success);
        assertEquals("Receipts", find("d1").getTitle());
        // The export's file takes the new title.
        File moved = new File(pdf.getParentFile(), "Receipts.pdf");
        assertTrue(moved.isFile() && !pdf.exists());
        assertEquals(java.util.List.of(moved.getPath()), find("d1").getScan().paths);
        // A name of only spaces trims to empty, so it is refused with InvalidNameError and the
        // stored title stays Receipts.
        Object refused = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.rename("d1", "   ", cont));
        assertEquals(new Failure(InvalidNameError.INSTANCE), refused);
        assertEquals("Receipts", find("d1").getTitle());
        // 121 characters: the cut at 100 falls between the two halves of the 50th emoji, which is left out whole,
        // and the export's file is found under the title stored.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.rename("d1", "a" + "\uD83D\uDE00".repeat(60), cont));
        // The name is 1 + 60 x 2 = 121 UTF-16 units. 'a' plus 49 whole emoji take 99 units, and
        // the 100th unit would be the first half of the 50th emoji, so that emoji is dropped and
        // the title is 99 units long.
        assertEquals("a" + "\uD83D\uDE00".repeat(49), find("d1").getTitle());
        // The path list is the assertion's message and is shown if no file exists under the cut
        // title.
        assertTrue(find("d1").getScan().paths.toString(), new File(find("d1").getScan().paths.get(0)).isFile());
    }

    @Test
    public void savedSettingsAreReadBack() throws InterruptedException {
        // All six settings differ from the inserted row's values (PDF, A4, AUTO, NONE, HIGH, no
        // target), so reading them back proves they were written.
        ListSettings settings = new ListSettings(ExportFormat.JPG, PageSize.LETTER, PageOrientation.LANDSCAPE, Margins.SMALL, ImageSpec.LOW, new TimeValue(500000L));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.saveSettings("d1", settings, cont));
        ExportOptions options = find("d1").getFormat();
        assertEquals(ExportFormat.JPG, options.format);
        assertEquals(PageSize.LETTER, options.paperSize);
        assertEquals(PageOrientation.LANDSCAPE, options.orientation);
        assertEquals(Margins.SMALL, options.margin);
        assertEquals(ImageSpec.LOW, options.scaling);
        // The size limit is read back as a byte count, 500000, the number the TimeValue was built
        // with.
        assertEquals(500000L, options.sizeLimit.bytes);
    }

    @Test
    public void deleteRemovesTheRowAndTheFiles() throws Exception {
        // A source image under documents/d1/src: the delete must remove the whole d1 folder, not
        // only this file.
        File folder = new File(new File(filesDir, "documents"), "d1/src");
        assertTrue(folder.mkdirs());
        assertTrue(new File(folder, "p1.jpg").createNewFile());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.delete("d1", cont));
        assertNull(find("d1"));
        assertFalse(new File(new File(filesDir, "documents"), "d1").exists());
    }
}

/*
 * Runs an export job through the page cache for a document that has no pages, on a database under
 * Robolectric. open() writes one document row with plain SQL, then builds the cache from page
 * stores, a file locator and a clock. Image and file work use the unconfined dispatcher, and the
 * job uses the IO dispatcher. The tests check the cache's failed entry and its empty job map, the
 * export model's error state, and that a model for an unknown id dismisses its screen.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.github.dralera.folio.core.data.db.FolioDatabase_Impl;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.TimeoutKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The export job of a document with no pages, run by PageCache and followed by the export screen's model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageCacheTest {
    private FolioDatabase_Impl db;
    private PageCache cache;
    private PageStore documents;

    @Before
    public void open() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        db = new FolioDatabase_Impl();
        db.init(app, "folio.db");
        // The row has null output fields and export_interrupted false, and no page rows are ever
        // added, so every export in these tests has nothing to render.
        DocumentEntity document = new DocumentEntity("d1", "Scan", "DRAFT", 1L, 1L, "PDF", "A4", "AUTO", "NONE", "HIGH", null, null, null, null, null, null, null, null, false);
        // The insert runs under runBlocking, so the row exists before any test body starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RoomUtil.performSuspending(c -> {
            try (SqlStatement s = c.prepare("INSERT INTO `document` (`id`,`title`,`status`,`created_at`,`updated_at`,`exp_format`,`exp_page_size`,`exp_orientation`,`exp_margin`,`exp_quality`,`exp_target_bytes`,`out_format`,`out_path`,`out_size`,`out_pages`,`out_target`,`out_target_met`,`out_at`,`export_interrupted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
                new RecordEncoder((byte) 0).encode(s, document);
                s.step();
            }
            return null;
        }, db, false, true, cont));
        Clock clock = new Clock();
        FileLocator locator = new FileLocator(app, Dispatchers.getUnconfined());
        ScannerLifecycle lifecycle = new ScannerLifecycle();
        PageImageDecoder images = new PageImageDecoder(lifecycle, new DocumentScanner(lifecycle, (byte) 0), Dispatchers.getUnconfined());
        documents = new PageStore(new DocumentDao(db), clock);
        // GlobalScope is the job scope, so the second test polls the cache state instead of
        // relying on restart returning only after the job ends.
        cache = new PageCache(new PageStore(images, locator, (byte) 0), locator, documents,
                new PageStore(new BatchLoader(db), clock), clock, GlobalScope.INSTANCE, new DispatcherProvider(Dispatchers.getIO()));
    }

    @After
    public void close() {
        // Closes the database opened in open(), so each test releases its own instance.
        db.close();
    }

    @Test
    public void anExportWithNoPageFailsWithNoPages() throws InterruptedException {
        ExportOptions options = new ExportOptions(ExportFormat.PDF, PageSize.A4, PageOrientation.AUTO, Margins.NONE, ImageSpec.HIGH, null);

        // loadDocument is awaited here, so the failed entry is expected in the state as soon as
        // runBlocking returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> cache.loadDocument("d1", options, cont));

        // A new CacheKey for the same id must equal the stored key, or this lookup finds nothing.
        Object entry = cache.getState().getValue().get(new CacheKey("d1"));
        assertTrue(entry instanceof FailedEntry);
        assertSame(NoPages.INSTANCE, ((FailedEntry) entry).reason);
        // An empty job map shows that the finished job was removed even though it failed.
        assertTrue(cache.getJobs().isEmpty());
    }

    @Test
    public void theExportScreenShowsTheFailure() throws InterruptedException {
        ExportModel model = new ExportModel("d1", documents, cache, new ExportStarter(documents, cache));
        // Saves the settings and starts the job, which fails on the empty document.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> model.restart(cont));
        // Polls at most 100 times with a 50 ms sleep, about 5 s in all, until the entry for d1 is
        // a FailedEntry. If it never fails, the loop just ends and the assertions below report it.
        for (int i = 0; i < 100 && !(cache.getState().getValue().get(new CacheKey("d1")) instanceof FailedEntry); i++) {
            Thread.sleep(50);
        }
        // The screen's model follows the job's entry until it is told the outcome.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                TimeoutKt.withTimeoutOrNull(2000L, (inner, c) -> new PageLoadCoroutine(model, (byte) 0).run(c), cont));

        // Once the model has taken in the failure, it is expected to show the error state, and the
        // cache map is expected to be empty again.
        assertSame(ErrorState.Companion, model.state.getValue());
        assertTrue(cache.getState().getValue().isEmpty());
    }

    @Test
    public void theExportScreenOfAMissingDocumentIsDismissed() throws InterruptedException {
        // No row has the id "gone", so the model finds no document.
        ExportModel model = new ExportModel("gone", documents, cache, new ExportStarter(documents, cache));
        boolean[] dismissed = {false};
        // The screen's work (as Screens.Export runs it): with no such document it is left through its onDismissed.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> TimeoutKt.withTimeoutOrNull(2000L,
                (inner, c) -> model.run(success -> { }, () -> dismissed[0] = true, c), cont));

        // A one-element array is used because a lambda can only capture effectively final locals,
        // and the dismiss callback has to flip a flag.
        assertTrue(dismissed[0]);
    }
}

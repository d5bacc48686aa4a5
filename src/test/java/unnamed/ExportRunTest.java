package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import io.github.dralera.folio.core.data.db.FolioDatabase_Impl;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Exports of a document of three pages, through PageCache and ThumbnailEncoder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class ExportRunTest {
    private FolioDatabase_Impl db;
    private FileLocator locator;
    private PageStore converter;

    @Before
    public void open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        db = new FolioDatabase_Impl();
        db.init(app, "folio.db");
        DocumentEntity document = new DocumentEntity("d1", "Scan", "DRAFT", 1L, 1L, "PDF", "A4", "AUTO", "NONE", "HIGH", null, null, null, null, null, null, null, null, false);
        run((scope, cont) -> RoomUtil.performSuspending(c -> {
            try (SqlStatement s = c.prepare("INSERT INTO `document` (`id`,`title`,`status`,`created_at`,`updated_at`,`exp_format`,`exp_page_size`,`exp_orientation`,`exp_margin`,`exp_quality`,`exp_target_bytes`,`out_format`,`out_path`,`out_size`,`out_pages`,`out_target`,`out_target_met`,`out_at`,`export_interrupted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
                new RecordEncoder((byte) 0).encode(s, document);
                s.step();
            }
            return null;
        }, db, false, true, cont));
        locator = new FileLocator(app, Dispatchers.getUnconfined());
        BatchLoader pages = new BatchLoader(db);
        Random random = new Random(1);
        for (int i = 0; i < 3; i++) {
            // Pages of noise, so that every quality step changes the JPEG's size.
            Bitmap noise = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < 800; y++) {
                for (int x = 0; x < 600; x++) {
                    noise.setPixel(x, y, 0xFF000000 | random.nextInt(0x1000000));
                }
            }
            File source = locator.getSourceFile("d1", "src" + i);
            source.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(source)) {
                noise.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            PageRecord page = new PageRecord("p" + i, "d1", i, "src" + i, null, null, 0, "AUTO", 0f, 0f, "READY", 0L, 10L + i, null);
            run((scope, cont) -> BatchLoader.loadAll(pages, page, new ArrayList<>(), cont));
        }
        ScannerLifecycle lifecycle = new ScannerLifecycle();
        converter = new PageStore(new PageImageDecoder(lifecycle, new DocumentScanner(lifecycle, (byte) 0), Dispatchers.getUnconfined()), locator, (byte) 0);
    }

    @After
    public void close() {
        db.close();
    }

    /** The export job's cache over the test database, with documents as its document store. */
    private PageCache cache(PageStore documents, Clock clock) {
        return new PageCache(converter, locator, documents, new PageStore(new BatchLoader(db), clock), clock, GlobalScope.INSTANCE,
                new DispatcherProvider(Dispatchers.getIO()));
    }

    @Test
    public void threePagesExportToAPdfOfThreePages() throws Exception {
        Clock clock = new Clock();
        PageStore documents = new PageStore(new DocumentDao(db), clock);
        PageCache cache = cache(documents, clock);
        ExportOptions options = new ExportOptions(ExportFormat.PDF, PageSize.A4, PageOrientation.AUTO, Margins.MEDIUM, ImageSpec.LOW, null);

        run((scope, cont) -> cache.loadDocument("d1", options, cont));

        Object entry = cache.getState().getValue().get(new CacheKey("d1"));
        assertTrue(String.valueOf(entry), entry instanceof ReadyEntry);
        DocumentInfo record = ((ReadyEntry) entry).record;
        assertEquals(3, record.pageCount);
        assertEquals(1, record.paths.size());
        String pdf = new String(Files.readAllBytes(new File(record.paths.get(0)).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.contains("/Type /Pages /Kids [6 0 R 9 0 R 12 0 R] /Count 3"));
        // The export ran to its end: the document is no longer marked as cut off.
        assertFalse(((Document) run((scope, c) -> documents.findDocument("d1", c))).getExportInterrupted());
    }

    @Test
    public void aTargetTooSmallForThePagesIsReportedMissed() throws Exception {
        Clock clock = new Clock();
        PageCache cache = cache(new PageStore(new DocumentDao(db), clock), clock);
        ExportOptions options = new ExportOptions(ExportFormat.JPG, PageSize.A4, PageOrientation.AUTO, Margins.NONE, ImageSpec.LOW, new SizeLimit(5_000L));

        run((scope, cont) -> cache.loadDocument("d1", options, cont));

        // JPG files are held to the target one by one: the largest is reported.
        Object entry = cache.getState().getValue().get(new CacheKey("d1"));
        assertTrue(String.valueOf(entry), entry instanceof TargetMissed);
        DocumentInfo record = ((TargetMissed) entry).result;
        assertEquals(Boolean.FALSE, record.withinLimit);
        assertEquals(3, record.paths.size());
        long largest = 0;
        for (String path : record.paths) {
            largest = Math.max(largest, new File(path).length());
        }
        assertEquals(largest, ((TargetMissed) entry).smallest);
        assertTrue(largest > 5_000L);
    }

    @Test
    public void aTargetAboveTheFreeSpaceDoesNotStopTheExport() throws Exception {
        Clock clock = new Clock();
        PageCache cache = cache(new PageStore(new DocumentDao(db), clock), clock);
        // JPG files of up to a quarter of the free space each: the pages, a few hundred KB, fit all the same.
        long quarter = locator.getFreeSpace() / 4;
        ExportOptions options = new ExportOptions(ExportFormat.JPG, PageSize.A4, PageOrientation.AUTO, Margins.NONE, ImageSpec.LOW, new SizeLimit(quarter));

        run((scope, cont) -> cache.loadDocument("d1", options, cont));

        Object entry = cache.getState().getValue().get(new CacheKey("d1"));
        assertTrue(String.valueOf(entry), entry instanceof ReadyEntry);
    }

    @Test
    public void aCancelledExportLeavesNoEntryAndNoWorkFiles() throws Exception {
        Clock clock = new Clock();
        PageStore documents = new PageStore(new DocumentDao(db), clock);
        // The next export's start (its check of the free space) waits at this gate, once the test sets it.
        java.util.concurrent.atomic.AtomicReference<java.util.concurrent.CountDownLatch> gate = new java.util.concurrent.atomic.AtomicReference<>();
        locator = new FileLocator(new android.content.ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getFilesDir() {
                java.util.concurrent.CountDownLatch held = gate.get();
                if (held != null) {
                    try {
                        held.await();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return super.getFilesDir();
            }
        }, Dispatchers.getUnconfined());
        PageCache cache = exportAPage(documents, clock);
        kotlinx.coroutines.Job cancelled = cache.getJobs().get(new CacheKey("d1"));
        // The export screen's Cancel, and Export again at once: the second export starts while the first one ends.
        cache.cancelJob("d1");
        gate.set(new java.util.concurrent.CountDownLatch(1));
        ExportOptions options = new ExportOptions(ExportFormat.PDF, PageSize.A4, PageOrientation.AUTO, Margins.NONE, ImageSpec.LOW, null);
        run((scope, cont) -> new ExportStarter(documents, cache).prepareSession("d1", options, cont));
        kotlinx.coroutines.Job next = cache.getJobs().get(new CacheKey("d1"));
        run((scope, cont) -> cancelled.join(cont));
        // The first one's end leaves the second one its slot and progress, so that its Cancel stops it too.
        assertTrue(String.valueOf(cache.getJobs()), next != cancelled && cache.getJobs().get(new CacheKey("d1")) == next);
        assertTrue(String.valueOf(cache.getState().getValue()), cache.getState().getValue().get(new CacheKey("d1")) instanceof ProgressEvent);
        cache.cancelJob("d1");
        gate.get().countDown();

        for (int i = 0; i < 200 && !cache.getJobs().isEmpty(); i++) {
            Thread.sleep(10);
        }
        // The job's slot is freed, its progress dropped (an export sheet opened again doesn't take it for a running
        // export), no file written and the work copies of the pages deleted.
        assertTrue(cache.getJobs().isEmpty());
        assertFalse(String.valueOf(cache.getState().getValue()), cache.getState().getValue().containsKey(new CacheKey("d1")));
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "documents/d1/out").exists());
        String[] work = new File(RuntimeEnvironment.getApplication().getCacheDir(), "work").list();
        assertEquals(0, work == null ? 0 : work.length);
    }

    @Test
    public void deletingADocumentCancelsItsExport() throws Exception {
        Clock clock = new Clock();
        PageCache cache = exportAPage(new PageStore(new DocumentDao(db), clock), clock);
        ListStore store = new ListStore(db, new FileLocator(RuntimeEnvironment.getApplication(), kotlinx.coroutines.Dispatchers.getIO()));
        store.exports = cache;
        run((scope, cont) -> store.delete("d1", cont));

        for (int i = 0; i < 200 && !cache.getJobs().isEmpty(); i++) {
            Thread.sleep(10);
        }
        // Ended as cancelled: no result of the deleted document's export, and no files of it written again.
        assertFalse(String.valueOf(cache.getState().getValue()), cache.getState().getValue().containsKey(new CacheKey("d1")));
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "documents/d1").exists());
    }

    /** An export of the document as JPG under a small target, once its first page is done. */
    private PageCache exportAPage(PageStore documents, Clock clock) throws Exception {
        PageCache cache = cache(documents, clock);
        // Each page searched for its target at several sizes: slow enough to be stopped after its first page.
        ExportOptions options = new ExportOptions(ExportFormat.JPG, PageSize.A4, PageOrientation.AUTO, Margins.NONE, ImageSpec.HIGH, new SizeLimit(20_000L));
        run((scope, cont) -> new ExportStarter(documents, cache).prepareSession("d1", options, cont));
        for (int i = 0; i < 2000 && !(cache.getState().getValue().get(new CacheKey("d1")) instanceof ProgressEvent
                && ((ProgressEvent) cache.getState().getValue().get(new CacheKey("d1"))).done >= 1); i++) {
            Thread.sleep(5);
        }
        return cache;
    }

    @Test
    public void theSearchPicksTheHighestQualityUnderTheTarget() throws Exception {
        ExportOptions options = new ExportOptions(ExportFormat.JPG, PageSize.A4, PageOrientation.PORTRAIT, Margins.NONE, ImageSpec.HIGH, null);
        PageImageRenderer renderer = new PageImageRenderer(converter.getImageLoader(), locator, options);
        Page page = new Page("p0", "d1", 0, "src0", 0L);
        // The target: this page at quality 60, the size a 60 would give.
        PreviewBitmap reference = (PreviewBitmap) run((scope, c) -> renderer.renderThumbnail(page, 72, c));
        long target = reference.encode(60).length;

        EncodedPage encoded = (EncodedPage) run((scope, c) -> new ThumbnailEncoder(renderer)
                .encodeOne(0, page, target, ImageSpec.HIGH, List.of(72), retry -> Unit.INSTANCE, c));

        assertEquals(72, encoded.density);
        assertTrue(encoded.bytes.length <= target);
        assertTrue(encoded.quality >= 60 && encoded.quality < 90);
        assertTrue(reference.encode(encoded.quality + 1).length > target);
    }

    private static Object run(Function2<Object, Continuation<Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }
}

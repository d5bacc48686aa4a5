package io.github.dralera.folio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ModelState;

/** MainActivity opens on the empty library; a shared image becomes a document that the library lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @org.junit.Before
    public void decodeOnMainThread() throws java.io.IOException {
        Start.decodeOnMainThread();
    }

    @Test
    public void sharedImageBecomesADocumentInTheLibrary() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        String screen = settle(controller, () -> controller.get().getViewModel().getOutput().getValue() != null).describe();
        assertTrue(screen, screen.contains("Import photos"));

        // A white sheet on a grey table, as a JPEG behind a content:// URI.
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GRAY);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(100, 120, 500, 680, paint);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri uri = Uri.parse("content://io.github.dralera.folio.test/sheet.jpg");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri));

        File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        // The page row is made at once; the import worker then finds the sheet's corners and marks it READY.
        settle(controller, () -> db.exists() && "READY".equals(query(db, "SELECT status FROM page")));
        assertEquals("1 READY 0.17,0.15", query(db, "SELECT COUNT(*) || ' ' || status || ' ' || printf('%.2f,%.2f', "
                + "substr(auto_corners, 1, instr(auto_corners, ',') - 1), substr(auto_corners, instr(auto_corners, ',') + 1, 6)) FROM page"));
        String documentId = query(db, "SELECT document_id FROM page");

        // Back on the library (on resume it reloads), the new document is listed.
        controller.pause().resume();
        settle(controller, () -> !((List<?>) controller.get().getViewModel().getOutput().getValue()).isEmpty());
        List<?> documents = (List<?>) controller.get().getViewModel().getOutput().getValue();
        assertEquals(1, documents.size());
        assertEquals(documentId, ((ModelState) documents.get(0)).id);
        assertEquals(1, ((ModelState) documents.get(0)).count);
    }

    @Test
    public void theLibraryShowsADocumentMadeWhileItIsOpen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        settle(controller, () -> controller.get().getViewModel().getOutput().getValue() != null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImportSharedImagesTest.sheet(600, 800).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = ImportSharedImagesTest.share("sheet.png", png.toByteArray());
        // Picked images made into a new document, with no resume and no return to the library.
        PickedImagesTest.pick(PickedImagesTest.model((FolioApp) RuntimeEnvironment.getApplication(), null), List.of(uri.toString()));
        File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        String screen = settle(controller, () -> "READY".equals(query(db, "SELECT status FROM page"))
                && CaptureTest.shows(controller, "1 page").getAsBoolean() && !CaptureTest.shows(controller, "Processing").getAsBoolean()).describe();
        assertTrue(screen, screen.contains("1 page"));
    }

    @Test
    public void aRecreatedActivityKeepsTheRouteAndBackStack() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        assertTrue(settle(controller, () -> true).performClick("Settings"));
        settle(controller, () -> true);
        // A rotation: the settings stay shown, and back still leads to the library, not out of the app.
        controller.recreate();
        String screen = settle(controller, () -> true).describe();
        assertTrue(screen, screen.contains("Page size (click)"));
        controller.get().onBackPressed();
        screen = settle(controller, () -> true).describe();
        assertTrue(screen, screen.contains("Import photos") && !controller.get().isFinishing());
    }

    @Test
    public void anActivityRebuiltAfterTheProcessEndedShowsTheRouteAndBackStack() throws Exception {
        ActivityController<MainActivity> controller = PagesReorderTest.sharePages(300, 400, android.graphics.Color.WHITE, android.graphics.Color.BLACK);
        assertTrue(settle(controller, () -> true).describe().contains("2 pages"));
        // The process ends in the background: a new activity is made from the saved state alone.
        ActivityController<MainActivity> again = afterTheProcessEnded(controller);
        try {
            String screen = settle(again, CaptureTest.shows(again, "2 pages")).describe();
            assertTrue(screen, screen.contains("2 pages"));
            again.get().onBackPressed();
            screen = settle(again, () -> true).describe();
            assertTrue(screen, screen.contains("Import photos") && !again.get().isFinishing());
        } finally {
            again.pause().stop().destroy();
        }
    }

    /** Saves the activity's state and destroys it; a new activity made from that state (passed through a Parcel), as after the process ended. */
    static ActivityController<MainActivity> afterTheProcessEnded(ActivityController<MainActivity> controller) {
        android.os.Bundle saved = new android.os.Bundle();
        controller.pause().stop().saveInstanceState(saved).destroy();
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeBundle(saved);
            parcel.setDataPosition(0);
            return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup(parcel.readBundle(MainActivity.class.getClassLoader()));
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void selectingAndThePagesSelectedStayOverARotation() throws Exception {
        ActivityController<MainActivity> controller = PagesReorderTest.sharePages(300, 400, android.graphics.Color.WHITE, android.graphics.Color.BLACK);
        assertTrue(settle(controller, () -> true).performClick("Select"));
        settle(controller, () -> true);
        controller.recreate();
        // Still selecting: the button is Done, and a tap on a page selects it rather than opening the editor.
        unnamed.ComposeView view = settle(controller, () -> true);
        assertTrue(view.describe(), view.describe().contains("Done (click)") && view.performClick("Page 1"));
        settle(controller, () -> true);
        controller.recreate();
        // Page 1 is still selected: the button is Done, and Done clears the selection.
        view = settle(controller, () -> true);
        assertTrue(view.describe(), view.describe().contains("Duplicate") && view.performClick("Done"));
        String screen = settle(controller, () -> true).describe();
        assertTrue(screen, screen.contains("Select (click)") && !screen.contains("Duplicate"));
    }

    @Test
    public void aShareArrivingWhilePagesAreSelectedOpensTheNewDocumentUnselected() throws Exception {
        ActivityController<MainActivity> controller = PagesReorderTest.sharePages(300, 400, android.graphics.Color.WHITE);
        assertTrue(settle(controller, () -> true).performClick("Select"));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImportSharedImagesTest.sheet(600, 800).compress(Bitmap.CompressFormat.PNG, 100, png);
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, ImportSharedImagesTest.share("sheet.png", png.toByteArray())));
        File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        // The new document's pages open over the first one's: its taps open pages, its button is Select.
        String screen = settle(controller, () -> "2".equals(query(db, "SELECT COUNT(*) FROM page WHERE status = 'READY'"))).describe();
        assertTrue(screen, screen.contains("Select (click)") && !screen.contains("Done"));
    }

    @Test
    public void theLibraryIsReadAgainAsTheStartUpRecoveryEnds() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        settle(controller, () -> controller.get().getViewModel().getOutput().getValue() != null);
        // An import cut off two hours ago, its page's file written: the library reads it as still processing.
        FolioApp app = cutOffImports(1);
        controller.pause().resume();
        assertTrue(settle(controller, CaptureTest.shows(controller, "Processing")).describe().contains("Processing"));

        // The start-up recovery ends after that read (it marks the page ready): the library shows it so without a resume.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> app.recoverOnStartup.get().run(cont));
        String screen = settle(controller, () -> !CaptureTest.shows(controller, "Processing").getAsBoolean()).describe();
        assertTrue(screen, screen.contains("Receipts") && screen.contains("1 page") && !screen.contains("Processing"));
    }

    @Test
    public void aDocumentsPagesAreReadAgainAsTheStartUpRecoveryEnds() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        try {
            settle(controller, () -> controller.get().getViewModel().getOutput().getValue() != null);
            // Two imports cut off two hours ago: the first one's file written, the second one's not.
            FolioApp app = cutOffImports(2);
            controller.pause().resume();
            assertTrue(settle(controller, CaptureTest.shows(controller, "Receipts")).performClick("Receipts"));
            assertTrue(settle(controller, CaptureTest.shows(controller, "2 pages")).describe().contains("2 pages"));

            // The start-up recovery ends while its pages are shown (the second page, its file missing, is removed): they are read again.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> app.recoverOnStartup.get().run(cont));
            String screen = settle(controller, CaptureTest.shows(controller, "1 page")).describe();
            assertTrue(screen, screen.contains("1 page") && !screen.contains("Page 2"));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** A document 'Receipts' of the given number of imports cut off two hours ago, the first one's file written. */
    static FolioApp cutOffImports(int pages) throws java.io.IOException {
        FolioApp app = (FolioApp) RuntimeEnvironment.getApplication();
        long old = System.currentTimeMillis() - 7_200_000L;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("folio.db").getPath(), null, 0)) {
            db.execSQL("INSERT INTO document (id, title, status, created_at, updated_at, exp_format, exp_page_size, exp_orientation, exp_margin, "
                    + "exp_quality, export_interrupted) VALUES ('d1', 'Receipts', 'DRAFT', ?, ?, 'PDF', 'A4', 'AUTO', 'NONE', 'HIGH', 0)", new Object[]{old, old});
            for (int i = 1; i <= pages; i++) {
                db.execSQL("INSERT INTO page (id, document_id, order_index, source_id, rotation, mode, brightness, contrast, status, edit_version, created_at) "
                        + "VALUES ('p" + i + "', 'd1', " + (i - 1) + ", 's" + i + "', 0, 'AUTO', 0, 0, 'IMPORTING', 0, ?)", new Object[]{old});
            }
        }
        File source = new File(app.getFilesDir(), "documents/d1/src/s1.jpg");
        assertTrue(source.getParentFile().mkdirs());
        java.nio.file.Files.write(source.toPath(), new byte[]{1});
        return app;
    }

    static String query(File db, String sql) {
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor cursor = database.rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Runs the main looper (and lets the database and import threads work) until done holds, for at most 20 s. */
    static unnamed.ComposeView settle(ActivityController<MainActivity> controller, java.util.function.BooleanSupplier done) throws InterruptedException {
        unnamed.PageCellTest.waitFor(done);
        return Start.settle(controller.get().getWindow().getDecorView());
    }
}

package io.github.dralera.folio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CountState;

/**
 * A SEND_MULTIPLE of images through MainActivity: a JPEG stored turned (EXIF orientation 6) and a PNG
 * become two upright JPEG pages of one document; a file:// URI is dropped; a stream that is not an
 * image fails on its own (its page row and file removed, counted as failed) while the others import.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImportSharedImagesTest {

    /** A white sheet on grey, its top-left quarter marked black, width x height upright. */
    static Bitmap sheet(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GRAY);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(width / 6f, height / 6f, width * 5 / 6f, height * 5 / 6f, paint);
        paint.setColor(Color.BLACK);
        canvas.drawRect(0, 0, width / 4f, height / 4f, paint);
        return bitmap;
    }

    static Uri share(String name, byte[] bytes) {
        Uri uri = Uri.parse("content://io.github.dralera.folio.test/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        return uri;
    }

    @org.junit.Before
    public void decodeOnMainThread() throws java.io.IOException {
        Start.decodeOnMainThread();
    }

    @Test
    public void sharedImagesBecomeUprightPagesOfOneDocument() throws Exception {
        File dir = Files.createTempDirectory("share").toFile();
        // Stored a quarter turn to the left, with orientation 6 (turn right to show): upright 2000 x 4000.
        Matrix left = new Matrix();
        left.postRotate(-90);
        Bitmap upright = sheet(2000, 4000);
        Bitmap stored = Bitmap.createBitmap(upright, 0, 0, upright.getWidth(), upright.getHeight(), left, true);
        File jpeg = new File(dir, "turned.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            stored.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        File png = new File(dir, "sheet.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            sheet(600, 800).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(share("turned.jpg", Files.readAllBytes(jpeg.toPath())));
        uris.add(Uri.fromFile(png));
        uris.add(share("notes.txt", "not an image".getBytes(StandardCharsets.UTF_8)));
        uris.add(share("sheet.png", Files.readAllBytes(png.toPath())));
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

        FolioApp app = (FolioApp) RuntimeEnvironment.getApplication();
        var controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Three content URIs reach the import (the file:// one is dropped); wait until each has ended.
        MainActivityTest.settle(controller, () -> {
            Map<?, ?> counts = app.getContentSource().getCacheState().getValue();
            return !counts.isEmpty() && !((CountState) counts.values().iterator().next()).isValid();
        });
        CountState counts = (CountState) app.getContentSource().getCacheState().getValue().values().iterator().next();
        assertEquals(new CountState(3, 2, 1), counts);

        File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        String documentId = MainActivityTest.query(db, "SELECT id FROM document");
        assertEquals("1", MainActivityTest.query(db, "SELECT COUNT(*) FROM document"));
        // The document screen shows the two pages (the failed one is gone from it as from the database).
        String screen = MainActivityTest.settle(controller, () -> Start.find(controller.get().getWindow().getDecorView()).describe().contains("2 pages")).describe();
        assertTrue(screen, screen.contains("2 pages"));

        ArrayList<String> sources = new ArrayList<>();
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor cursor = database.rawQuery("SELECT source_id, status FROM page WHERE document_id = ? ORDER BY order_index", new String[]{documentId})) {
            while (cursor.moveToNext()) {
                assertEquals("READY", cursor.getString(1));
                sources.add(cursor.getString(0));
            }
        }
        assertEquals(2, sources.size());
        int[][] sizes = {{1000, 2000}, {600, 800}};
        for (int i = 0; i < 2; i++) {
            File page = new File(app.getFilesDir(), "documents/" + documentId + "/src/" + sources.get(i) + ".jpg");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(page.getPath(), options);
            assertEquals("image/jpeg", options.outMimeType);
            // 4000 px is above 3508, so the turned JPEG is sampled by 2.
            assertEquals(sizes[i][0], options.outWidth);
            assertEquals(sizes[i][1], options.outHeight);
            // Upright: the black mark is at the top left.
            Bitmap decoded = BitmapFactory.decodeFile(page.getPath());
            assertTrue(Color.red(decoded.getPixel(decoded.getWidth() / 10, decoded.getHeight() / 10)) < 60);
            assertTrue(Color.red(decoded.getPixel(decoded.getWidth() * 9 / 10, decoded.getHeight() / 10)) > 60);
        }
        // The source files of the failed import are gone: only the two pages' files remain.
        File src = new File(app.getFilesDir(), "documents/" + documentId + "/src");
        unnamed.PageCellTest.waitFor(() -> src.list().length == 2);
        assertEquals(2, src.list().length);

        // A page added while the screen shows (as the photo picker adds one) shows at once.
        PickedImagesTest.pick(PickedImagesTest.model(app, documentId), java.util.List.of(uris.get(3).toString()));
        screen = MainActivityTest.settle(controller, () -> Start.find(controller.get().getWindow().getDecorView()).describe().contains("3 pages")).describe();
        assertTrue(screen, screen.contains("3 pages"));

        // Back on the library, reloaded on resume, the document's row counts its three pages.
        assertTrue(Start.settle(controller.get().getWindow().getDecorView()).performClick("Back"));
        controller.pause().resume();
        screen = MainActivityTest.settle(controller, () -> !((java.util.List<?>) controller.get().getViewModel().getOutput().getValue()).isEmpty()).describe();
        assertTrue(screen, screen.contains("3 pages") && !screen.contains("Back"));
    }
}

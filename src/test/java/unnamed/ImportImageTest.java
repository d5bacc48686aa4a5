/*
 * Turns image files into page JPEGs by running ImageFileTask kind 0 directly on the test thread,
 * and checks sampling, EXIF rotation, flattening of transparency and refusal of a non-image. A
 * last test goes from a shared file URI through ContentSource.fetchToTemp to the document's source
 * file and checks that the work copy is removed. Native graphics mode makes Bitmap compress and
 * decode do real pixel work, so sizes and pixels can be read back from disk.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A shared image becoming a page file: ContentSource copies the URI into cacheDir/work (ImageFileTask
 * kind 5) and writes the page's source file (kind 0, as TempFileStep runs it): decoded, turned
 * upright by its EXIF orientation, at most 3508 px on its long side, a JPEG on white.
 * BitmapFactory.decodeFile needs surefire's argLine --add-opens java.base/java.io=ALL-UNNAMED under Robolectric on
 * Java 17.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class ImportImageTest {
    /**
     * A fresh folder for each test, removed afterwards, so files from one test never reach
     * another.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Encodes at quality 90. Asserting on compress makes a failed encode fail here rather than
     * later as a puzzling decode error.
     */
    private File write(String name, Bitmap bitmap, Bitmap.CompressFormat format) throws Exception {
        File file = temp.newFile(name);
        try (OutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(format, 90, out));
        }
        return file;
    }

    /**
     * create(null, null) returns a runnable instance of the coroutine, and invokeSuspend with Unit
     * runs its body at once on this thread; the result is the page's pixel size. The stream is
     * closed by try-with-resources before callers decode the page file.
     */
    private PixelSize toPage(File source, File page) throws Exception {
        try (OutputStream out = new FileOutputStream(page)) {
            ImageFileTask task = new ImageFileTask(null, source, out, null, (byte) 0);
            return (PixelSize) ((ImageFileTask) task.create(null, null)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Test
    public void largeTurnedJpegComesOutUprightAndSampled() throws Exception {
        // Long side 4000 and short side 2000, so sampling is needed.
        Bitmap wide = Bitmap.createBitmap(4000, 2000, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.GRAY);
        File source = write("wide.jpg", wide, Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(source.getPath());
        // Written after encoding; saveAttributes rewrites the file's EXIF block in place so the
        // task sees orientation 6.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        File page = temp.newFile("page.jpg");

        PixelSize size = toPage(source, page);

        // 4000 px is above 3508, so it is sampled by 2; orientation 6 turns it a quarter.
        assertEquals(1000, size.width);
        // Worked: sampling by 2 gives 2000x1000, and the quarter turn swaps it to 1000x2000. The
        // returned size is the upright one.
        assertEquals(2000, size.height);
        // Bounds-only decoding reads the header without pixels, which is enough to confirm the
        // written file is a JPEG of the same size as the returned one.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(page.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(1000, options.outWidth);
        assertEquals(2000, options.outHeight);
    }

    @Test
    public void transparentPngIsFlattenedOntoWhite() throws Exception {
        // 200x100 is under the 3508 limit, so no sampling is done and the size comes back
        // unchanged. The PNG keeps its alpha.
        Bitmap clear = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        clear.eraseColor(Color.TRANSPARENT);
        File page = temp.newFile("page.jpg");

        PixelSize size = toPage(write("clear.png", clear, Bitmap.CompressFormat.PNG), page);

        assertEquals(200, size.width);
        assertEquals(100, size.height);
        // JPEG has no alpha, so the transparent centre pixel must read near white. The 245
        // threshold leaves room for compression error.
        int pixel = BitmapFactory.decodeFile(page.getPath()).getPixel(100, 50);
        assertTrue(Color.red(pixel) > 245 && Color.green(pixel) > 245 && Color.blue(pixel) > 245);
    }

    @Test(expected = LoadException.class)
    public void textIsNoImage() throws Exception {
        File text = temp.newFile("note.txt");
        // Bytes that no decoder accepts, so the task fails with LoadException instead of writing a
        // page.
        java.nio.file.Files.write(text.toPath(), "not an image".getBytes());
        toPage(text, temp.newFile("page.jpg"));
    }

    @Test
    public void sharedUriBecomesThePagesSourceFile() throws Exception {
        // The Robolectric application gives real filesDir and cacheDir folders for the paths
        // checked below.
        Application app = RuntimeEnvironment.getApplication();
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File shared = write("shared.png", photo, Bitmap.CompressFormat.PNG);
        FileLocator files = new FileLocator(app, Dispatchers.getIO());
        ContentSource source = new ContentSource(new ValueHolder2(app), new ValueHolder2((byte) 22), new ValueHolder2((byte) 22), files,
                new PageStore(null, null, (byte) 30), new WorkerConfig(0), CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE),
                EmptyCoroutineContext.INSTANCE, Dispatchers.getIO());
        // Document doc1, page page1 and source src1; the item points at the PNG through a file
        // URI.
        UriRequest request = new UriRequest("doc1", "page1", "src1", new ItemRef(android.net.Uri.fromFile(shared).toString()));

        // runBlocking waits for the suspending fetch to finish before anything is checked.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> source.fetchToTemp(request, cont));

        // The source file is stored as .jpg under filesDir/documents/doc1/src although the shared
        // file was a PNG.
        File page = files.getSourceFile("doc1", "src1");
        assertEquals(new File(app.getFilesDir(), "documents/doc1/src/src1.jpg"), page);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(page.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        // 300 wide as shared: below the limit, so not sampled.
        assertEquals(300, options.outWidth);
        // The work copy is gone.
        assertEquals(0, new File(app.getCacheDir(), "work").list().length);
    }
}

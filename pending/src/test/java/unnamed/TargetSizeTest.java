package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * ThumbnailEncoder's target-size search on a page rendered by PageImageRenderer. Waits in pending/ for
 * surefire's argLine to hold --add-opens=java.base/java.io=ALL-UNNAMED, which BitmapFactory.decodeFile
 * needs under native graphics (it passes with JDK_JAVA_OPTIONS set so).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class TargetSizeTest {
    @Test
    public void theSearchPicksTheHighestQualityUnderTheTarget() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileLocator locator = new FileLocator(context, Dispatchers.getUnconfined());
        // A page of noise, so that every quality step changes the JPEG's size.
        Bitmap noise = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int y = 0; y < 800; y++) {
            for (int x = 0; x < 600; x++) {
                noise.setPixel(x, y, 0xFF000000 | random.nextInt(0x1000000));
            }
        }
        File source = locator.getSourceFile("doc", "src1");
        source.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(source)) {
            noise.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ScannerLifecycle lifecycle = new ScannerLifecycle();
        Context2 images = new Context2(lifecycle, new DocumentScanner(lifecycle, (byte) 0), Dispatchers.getUnconfined());
        ExportOptions options = new ExportOptions(ExportFormat.JPG, PageSize.A4, PageOrientation.PORTRAIT, Margins.NONE, ImageSpec.HIGH, null);
        PageImageRenderer renderer = new PageImageRenderer(images, locator, options);
        Page page = new Page("p1", "doc", 0, "src1", 0L);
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

    private static Object run(kotlin.jvm.functions.Function2<Object, Continuation<Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) block);
    }
}

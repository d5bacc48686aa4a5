/*
 * Renders one page cell with Robolectric's native graphics and checks its layout and its image
 * loading. A white 800x600 JPEG is written where the cell looks for the page source. The cell is
 * then shown and its node tree is checked for the page number, its width and where the badge sits.
 * The drawn pixels are polled until the picture appears, and a second cell is shown to confirm the
 * bitmap cache serves it without a new put. waitFor is the polling helper that other tests share.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The first commit's page cell (PageRenderer): the page's picture with its number at the bottom centre. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageCellTest {

    @Test
    public void pageCellShowsThePictureAndItsNumberAtTheBottomCentre() throws Exception {
        io.github.dralera.folio.Start.decodeOnMainThread();
        // The path documents/d1/src/s1.jpg lines up with the document id d1 and source id s1 given
        // to the Page below.
        File src = new File(RuntimeEnvironment.getApplication().getFilesDir(), "documents/d1/src/s1.jpg");
        src.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(src)) {
            Bitmap white = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
            white.eraseColor(android.graphics.Color.WHITE);
            white.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Position 2 goes to both the Page and the renderer, and the label checked below is 3.
        Page page = new Page("p1", "d1", 2, "s1", 0L);
        Function2 block = (c, changed) -> {
            new PageRenderer(2, page).invoke(UiRegistry.boxScope, c, 0);
            return Unit.INSTANCE;
        };
        ComposeView view = MaterialTest.show(block);

        assertTrue(view.describe().contains("3"));
        LayoutNode cell = view.root.children.get(0);
        // With the cell 1000 wide, a centred badge has its middle x at 500.
        assertEquals(1000, cell.width);
        LayoutNode picture = cell.children.get(0);
        LayoutNode badge = cell.children.get(1);
        assertNotNull(picture);
        int[] at = badge.boundsInRoot();
        // Centred across, at the bottom.
        assertEquals(500, (at[0] + at[2]) / 2, 2);
        assertEquals(1000, at[3]);

        // The picture comes through the image loader's disk fetcher; a second cell of the page
        // finds the decoded source in its cache.
        android.util.LruCache cache = ((io.github.dralera.folio.FolioApp) RuntimeEnvironment.getApplication()).getPageImages().bitmapCache;
        // Each try draws the view into a fresh bitmap and samples the centre of the picture node;
        // white there means the decoded JPEG was drawn. Math.max(1, ...) keeps createBitmap from
        // getting a zero size before layout.
        assertTrue(waitFor(() -> {
            Bitmap shown = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new android.graphics.Canvas(shown));
            int[] bounds = view.root.children.get(0).children.get(0).boundsInRoot();
            return shown.getPixel((bounds[0] + bounds[2]) / 2, (bounds[1] + bounds[3]) / 2) == 0xFFFFFFFF;
        }));
        // Exactly one put means the source was decoded and cached once.
        assertEquals(1, cache.putCount());
        MaterialTest.show(block);
        // The second cell must hit the cache at least once while puts stay at 1, so it did not
        // decode again.
        assertTrue(waitFor(() -> cache.hitCount() >= 1));
        assertEquals(1, cache.putCount());
    }

    /** Idles the main looper until done holds, at most 20 s (MainActivityTest.settle waits through it); whether it holds. */
    public static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 400 rounds of idling plus a 50 ms sleep make the 20 s cap. The condition is checked once
        // more after the loop so the last idle counts.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }
}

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
import org.robolectric.annotation.Config;

/** The first commit's page cell (PageRenderer): the page's picture with its number at the bottom centre. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PageCellTest {

    @Test
    public void pageCellShowsThePictureAndItsNumberAtTheBottomCentre() throws Exception {
        File src = new File(RuntimeEnvironment.getApplication().getFilesDir(), "documents/d1/src/s1.jpg");
        src.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(src)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Page page = new Page("p1", "d1", 2, "s1", 0L);
        Function2 block = (c, changed) -> {
            new PageRenderer(2, page).invoke(UiRegistry.boxScope, c, 0);
            return Unit.INSTANCE;
        };
        ComposeView view = MaterialTest.show(block);

        assertTrue(view.describe().contains("3"));
        LayoutNode cell = view.root.children.get(0);
        assertEquals(1000, cell.width);
        LayoutNode picture = cell.children.get(0);
        LayoutNode badge = cell.children.get(1);
        assertNotNull(picture);
        int[] at = badge.boundsInRoot();
        // Centred across, at the bottom.
        assertEquals(500, (at[0] + at[2]) / 2, 2);
        assertEquals(1000, at[3]);
    }
}

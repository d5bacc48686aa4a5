package io.github.dralera.folio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ComposeView;

/** A 3-page document exported to PDF: the result's preview card opens the preview, which shows the PDF's 3 pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfPreviewTest {

    @Before
    public void decodeOnMainThread() throws java.io.IOException {
        Start.decodeOnMainThread();
    }

    @Test
    public void previewOfAThreePagePdfShowsThreePages() throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.LTGRAY);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            Uri uri = Uri.parse("content://io.github.dralera.folio.test/page" + i + ".jpg");
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(jpeg.toByteArray()));
            uris.add(uri);
        }
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, share).setup();
        File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        MainActivityTest.settle(controller, () -> db.exists() && "3".equals(MainActivityTest.query(db, "SELECT COUNT(*) FROM page WHERE status = 'READY'")));
        for (String tap : new String[]{"Back", "More options", "Export", "PDF", "Export", "View result", "Preview of the first page"}) {
            ComposeView view = ExportFromLibraryTest.showing(controller, tap);
            assertTrue(view.describe(), view.performClick(tap));
        }
        String preview = ExportFromLibraryTest.showing(controller, "3 pages · ").describe();
        assertTrue(preview, preview.contains("Preview") && preview.contains(".pdf") && preview.contains("3 pages · ") && !preview.contains("Share PDF"));
    }
}

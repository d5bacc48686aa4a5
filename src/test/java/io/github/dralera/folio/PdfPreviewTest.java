/*
 * Shares three light grey 600x800 pages, then reaches the PDF preview by taps alone: from the
 * document's pages back to the library, through its export menu to PDF, then into the result and
 * its first-page preview. Each tap first waits, through ExportFromLibraryTest.showing, until its
 * label is on screen, so the array order is the order of the screens.
 */
package io.github.dralera.folio;

import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        ActivityController<MainActivity> controller = PagesReorderTest.sharePages(600, 800, Color.LTGRAY, Color.LTGRAY, Color.LTGRAY);
        // Export is tapped twice, before and after PDF, and each time the wait is for that label
        // to be shown again.
        for (String tap : new String[]{"Back", "More options", "Export", "PDF", "Export", "View result", "Preview of the first page"}) {
            ComposeView view = ExportFromLibraryTest.showing(controller, tap);
            assertTrue(view.describe(), view.performClick(tap));
        }
        // The page-count prefix serves as the label to wait for, so the describe text is read only
        // once the preview shows "3 pages · ".
        String preview = ExportFromLibraryTest.showing(controller, "3 pages · ").describe();
        assertTrue(preview, preview.contains("Preview") && preview.contains(".pdf") && preview.contains("3 pages · ") && !preview.contains("Share PDF"));
    }
}

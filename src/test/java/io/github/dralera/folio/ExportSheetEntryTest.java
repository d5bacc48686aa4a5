/*
 * Drives MainActivity from a shared JPEG to the export sheet, then checks three typed entries: the
 * title, a custom size that is no size, and one that is. Each entry goes through type, which taps
 * it, fills the dialog's EditText found by field and confirms it. Every step waits on
 * MainActivityTest.settle, so a tap comes only once the screen has caught up.
 */
package io.github.dralera.folio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.ComposeView;

/**
 * The export sheet's typed entries: a title past 100 characters is cut to 100, a custom size keeps only its digits and
 * separators, one that is no size shows as such on Export, and 2,5 MB is the target the PDF is checked against.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportSheetEntryTest {

    @Before
    public void decodeOnMainThread() throws java.io.IOException {
        Start.decodeOnMainThread();
    }

    @Test
    // A tall screen: the sheet shows all its sizes (Custom included) without scrolling.
    @org.robolectric.annotation.Config(qualifiers = "h1600dp")
    public void typedTitleAndCustomSizeFollowTheFormsRules() throws Exception {
        // A 600 x 800 JPEG held in memory; the supplier opens a fresh stream on each read, so the
        // bytes can be read more than once.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri uri = Uri.parse("content://io.github.dralera.folio.test/page.jpg");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, share).setup();
        File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        // Waits until the database exists and holds exactly one READY page, so the shared image
        // has been imported before the test moves on.
        MainActivityTest.settle(controller, () -> db.exists() && "1".equals(MainActivityTest.query(db, "SELECT COUNT(*) FROM page WHERE status = 'READY'")));
        assertTrue(MainActivityTest.settle(controller, () -> true).performClick("Back"));
        // Waits for the view model's output list to be non-empty, so More options is tapped on a
        // filled library.
        MainActivityTest.settle(controller, () -> !((List<?>) controller.get().getViewModel().getOutput().getValue()).isEmpty()).performClick("More options");
        assertTrue(MainActivityTest.settle(controller, () -> true).performClick("Export"));

        // 120 characters: substring(20) is the 100 that should stay and substring(19) the 101 that
        // must not appear, so the check passes only if exactly 100 are kept before " [".
        String title = "a".repeat(120);
        String sheet = type(controller, "Title", title).describe();
        assertTrue(sheet, sheet.contains(title.substring(20) + " [") && !sheet.contains(title.substring(19)));

        assertTrue(MainActivityTest.settle(controller, () -> true).performClick("Custom"));
        // "x" holds no digit or separator, so nothing of it is kept.
        assertTrue(type(controller, "Custom size", "x").performClick("Export"));
        assertTrue(MainActivityTest.settle(controller, () -> true).describe().contains("Not a size:  KB"));

        // Of "2a,5b" the letters go and "2,5" stays, shown with the unit still at KB; tapping MB
        // then makes the target 2,5 MB.
        ComposeView view = type(controller, "Custom size", "2a,5b");
        assertTrue(view.describe().contains("2,5 KB"));
        assertTrue(view.performClick("MB"));
        assertTrue(MainActivityTest.settle(controller, () -> true).performClick("Export"));
        assertTrue(ExportFromLibraryTest.showing(controller, "View result").performClick("View result"));
        String result = ExportFromLibraryTest.showing(controller, "within").describe();
        assertTrue(result, result.contains("The PDF is within 2.5 MB."));
    }

    /** Taps the entry, types text into its dialog's field and confirms it. */
    static ComposeView type(ActivityController<MainActivity> controller, String entry, String text) throws InterruptedException {
        assertTrue(MainActivityTest.settle(controller, () -> true).performClick(entry));
        // A second settle lets the dialog open before the latest AlertDialog is fetched.
        MainActivityTest.settle(controller, () -> true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        field(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return MainActivityTest.settle(controller, () -> true);
    }

    /**
     * Depth-first search that returns the first EditText met in pre-order, the view itself first,
     * or null when the tree has none; a view that is not a ViewGroup ends the loop at once.
     */
    static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

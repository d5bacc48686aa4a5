package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MaterialStringsTest {

    @Test
    public void pluralStringResourcePicksItsFormByCount() {
        // The PDF viewer's page count (SwitchLambda calls StringResources.plural with it), read
        // through the composition's Context from res/.
        List<String> texts = new ArrayList<>();
        Function2 block = (c, changed) -> {
            Composer composer = (Composer) c;
            texts.add(StringResources.plural(R.plurals.pdf_viewer_page_count, 1, new Object[] {1, "2 KB"}, composer));
            texts.add(StringResources.plural(R.plurals.pdf_viewer_page_count, 3, new Object[] {3, "2 KB"}, composer));
            texts.add(StringResources.string(R.string.rename, composer));
            return Unit.INSTANCE;
        };
        MaterialTest.show(block);

        assertEquals("1 page · 2 KB", texts.get(0));
        assertEquals("3 pages · 2 KB", texts.get(1));
        assertEquals("Rename", texts.get(2));
    }

    @Test
    public void disabledButtonIgnoresATapAndEnabledOneRunsOnClick() {
        List<String> clicks = new ArrayList<>();
        Function2 block = (c, changed) -> {
            Composer composer = (Composer) c;
            Buttons.primaryButton("Save", () -> clicks.add("save"), null, false, null, composer, 0, 20);
            Buttons.secondaryButton("Skip", () -> clicks.add("skip"), null, false, null, composer, 0, 28);
            return Unit.INSTANCE;
        };
        ComposeView view = MaterialTest.show(block);

        assertFalse(view.performClick("Save"));
        assertTrue(view.performClick("Skip"));
        assertEquals(List.of("skip"), clicks);
        assertTrue(view.describe().contains("Skip (click)"));
    }

    @Test
    public void renameDialogOpensAndDismisses() {
        List<Object> calls = new ArrayList<>();
        Function2 block = (c, changed) -> {
            Dialogs.renameDialog("Scan 1", name -> calls.add(name), () -> calls.add("dismissed"), ".pdf", (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
        MaterialTest.show(block);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("Scan 1", "dismissed"), calls);
    }
}

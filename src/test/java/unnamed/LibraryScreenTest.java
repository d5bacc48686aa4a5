package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryScreenTest {

    @Test
    public void libraryShowsTheEmptyStateThenADocumentRowThatOpensItsPages() {
        MainViewModel model = new MainViewModel((refs, cont) -> null, new Binder() {
            @Override
            public Object invoke(Object value) {
                return java.util.List.of();
            }
        });
        ContentBlock.Nav nav = new ContentBlock.Nav(model);
        model.getOutput().setValue(List.of());
        ComposeView view = MaterialTest.show((c, changed) -> {
            Screens.Library(nav, new Bundle(), (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        String shown = view.describe();
        assertTrue(shown, shown.startsWith("Folio ["));
        assertTrue(shown, shown.contains("Scan (click)") && shown.contains("Import photos (click)"));

        long now = System.currentTimeMillis();
        model.getOutput().setValue(List.of(new DocumentEntity("d1", "Receipts", "DRAFT", now, now, "PDF", "A4", "AUTO", "NONE", "MEDIUM",
                null, null, null, null, null, null, null, null, false)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        shown = view.describe();
        assertTrue(shown, shown.contains("Receipts (click)") && !shown.contains("Scan (click)"));

        assertTrue(view.performClick("Receipts"));
        assertEquals("document/d1", nav.current());
    }
}

package unnamed;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** MainActivity's root composable (ContentBlock kind 0): it opens on the library, routes stack up, back pops them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RootNavigationTest {

    /** An activity whose view-model factory makes the MainViewModel, its library empty. */
    public static class Host extends BaseActivity {
        @Override
        public ProviderOwner getDefaultViewModelProviderFactory() {
            return type -> new MainViewModel((refs, cont) -> null, new Binder() {
                @Override
                public Object invoke(Object value) {
                    return List.of();
                }
            });
        }
    }

    @Test
    public void opensOnTheLibraryAndBackLeavesTheScreensItOpened() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambdaImpl(1061888119, true, new ContentBlock(activity, (byte) 0)));
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MainViewModel model = ContentBlock.mainModel(activity);
        model.getOutput().setValue(List.of());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.describe(), view.describe().startsWith("Folio [") && view.describe().contains("Import photos (click)"));

        assertTrue(view.performClick("About"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.describe(), view.describe().startsWith("Back (click)") && view.describe().contains("About ["));

        // The system back pops the about screen; on the library it is the activity's again.
        activity.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.describe(), view.describe().startsWith("Folio ["));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

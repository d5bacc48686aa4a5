/*
 * Drives the app's root screen and several single screens under Robolectric, using a Host activity
 * whose factory builds the view models. Each test renders into a ComposeView, idles the main
 * looper, reads the view's text description and clicks by label. They cover the back stack from
 * the library to About and out, the About rows and the intents they start, those rows when no
 * activity can open the intents, settings that show defaults and write a new page size, and the
 * licence list. settle and about() are shared steps.
 */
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
            return type -> type == RenameListViewModel.class
                    ? new RenameListViewModel(new ListStore(new io.github.dralera.folio.core.data.db.FolioDatabase_Impl(), new FileLocator(this, kotlinx.coroutines.Dispatchers.getIO())))
                    : new MainViewModel((refs, cont) -> null, new Binder() {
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
        // Content is set, then attached as the activity's view, and the looper is idled so
        // composition runs before the checks.
        view.setContent(new ComposableLambdaImpl(1061888119, true, new ContentBlock(activity, (byte) 0)));
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MainViewModel model = ContentBlock.mainModel(activity);
        // Emitting an empty list should make the library render its empty state, with the import
        // action.
        model.getOutput().setValue(List.of());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.describe(), view.describe().startsWith("Folio [") && view.describe().contains("Import photos (click)"));

        assertTrue(view.performClick("About"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Once About opens, the description starts with the back button, which shows About is on
        // top.
        assertTrue(view.describe(), view.describe().startsWith("Back (click)") && view.describe().contains("About ["));

        // The system back pops the about screen; on the library it is the activity's again.
        activity.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.describe(), view.describe().startsWith("Folio ["));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static ComposeView about(Host activity, ContentBlock.Nav nav) {
        // Navigates before composing, so nav.top() is the about route whose arguments the screen
        // receives.
        nav.navigate("about");
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambdaImpl(1, true, (kotlin.jvm.functions.Function2) (c, changed) -> {
            Screens.About(nav, nav.top().arguments, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        }));
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void aboutShowsTheFirstCommitsRowsWhoseTapsOpenMailTheStoreAndTheLicences() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        ContentBlock.Nav nav = new ContentBlock.Nav(null);
        ComposeView view = about(activity, nav);
        String shown = view.describe();
        assertTrue(shown, shown.contains("Send feedback (click)") && shown.contains("Rate Folio (click)") && shown.contains("Source code (click)"));

        assertTrue(view.performClick("Send feedback"));
        // Started intents are read back in order, so the first one is the mail intent from the
        // first click.
        android.content.Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertEquals(android.content.Intent.ACTION_SENDTO, mail.getAction());
        org.junit.Assert.assertEquals("mailto", mail.getData().getScheme());
        assertTrue(view.performClick("Rate Folio"));
        // The store link is built from the app's own package name.
        org.junit.Assert.assertEquals("market://details?id=" + activity.getPackageName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getData().toString());
        assertTrue(view.performClick("Source code"));
        // The source code row navigates inside the app rather than starting an activity.
        org.junit.Assert.assertEquals("about/licences", nav.current());
    }

    @Test
    public void aboutsMailAndStoreLinksDoNothingWhereNoAppOpensThem() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        // With checkActivities(true), an intent that no activity resolves makes startActivity
        // throw. The taps still count as clicks, and the screen stays on about and keeps its rows.
        Shadows.shadowOf(activity.getApplication()).checkActivities(true);
        ContentBlock.Nav nav = new ContentBlock.Nav(null);
        ComposeView view = about(activity, nav);
        assertTrue(view.performClick("Send feedback"));
        assertTrue(view.performClick("Rate Folio"));
        org.junit.Assert.assertEquals("about", nav.current());
        assertTrue(view.describe(), view.describe().contains("Send feedback (click)"));
    }

    @Test
    public void settingsShowTheStoredChoicesAndWriteANewOne() throws InterruptedException {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        SettingsRepository repository = new SettingsRepository(activity);
        ContentBlock.Nav nav = new ContentBlock.Nav(null);
        // Every view-model request gets a storage over this repository, so the screen and the
        // final read share the same store.
        nav.factory = type -> new OutputStorage(repository);
        nav.navigate("settings");
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambdaImpl(1, true, (kotlin.jvm.functions.Function2) (c, changed) -> {
            Screens.Settings(nav, nav.top().arguments, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        }));
        activity.setContentView(view);
        settle();
        String shown = view.describe();
        // Nothing stored yet: the page size new documents get (Letter in the US locale), medium quality, the reminder on.
        assertTrue(shown, shown.contains("Letter [") && shown.contains("Medium [") && shown.contains("On [") && shown.contains("Folio"));

        // The page size's radio list (the first commit's CaptureContentLambda kind 2); A4 is written and the list closes.
        assertTrue(view.performClick("Page size"));
        settle();
        // "Fit to image" appears only while the radio list is open, so seeing it and then not
        // seeing it shows the list opening and closing.
        assertTrue(view.describe(), view.describe().contains("Fit to image"));
        assertTrue(view.performClick("A4"));
        settle();
        shown = view.describe();
        assertTrue(shown, shown.contains("A4 [") && !shown.contains("Fit to image"));
        // The stored choice is read back as the first value of the repository's settings flow,
        // through its orientation field, which is expected to be A4.
        org.junit.Assert.assertEquals(PageSize.A4, ((ExifResult) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowUtils.first(repository.settings, c))).orientation);
    }

    static void settle() {
        // Five rounds of idling with a 50 ms sleep, then a last idle, give work posted from other
        // threads time to reach the main looper.
        for (int i = 0; i < 5; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void licencesListTheLibrariesOfTheJsonWithVersionAndLicence() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        ContentBlock.Nav nav = new ContentBlock.Nav(null);
        // About is pushed before licences, so the stack has a screen below the licence list.
        nav.navigate("about");
        nav.navigate("about/licences");
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambdaImpl(1, true, (kotlin.jvm.functions.Function2) (c, changed) -> {
            Screens.Licences(nav, nav.top().arguments, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        }));
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String shown = view.describe();
        // Each library is expected with its version and licence name, separated by two spaces.
        assertTrue(shown, shown.contains("Open-source licences") && shown.contains("Kotlin Stdlib")
                && shown.contains("2.2.21  Apache License 2.0"));
    }
}

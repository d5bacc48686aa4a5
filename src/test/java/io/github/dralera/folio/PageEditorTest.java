/*
 * Tests the page editor's view model, made by the app's view-model factory, on a page imported
 * from a picked PNG. Before each test, one 60 x 80 white page is imported into a new document and
 * its two ids are kept. editor() makes a model for that page and starts collecting its state, and
 * settle runs the main looper until a condition holds. The tests send events to the model, then
 * check the database, the state the model shows, its effects channel, or the app's picture loads
 * and their cache.
 */
package io.github.dralera.folio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.EnhanceMode;
import unnamed.ErrorMessage;
import unnamed.MutableValue;
import unnamed.OpenListEvent;
import unnamed.Page;
import unnamed.PageViewModel;
import unnamed.ResetEvent;
import unnamed.RotateEvent;
import unnamed.SaveEvent;
import unnamed.SetModeAction;
import unnamed.Rotation;
import unnamed.UiState;
import unnamed.UndoEvent;
import unnamed.ViewModelScopes;

/** The page editor's view model as FolioApp makes it, on a page imported from the photo picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageEditorTest {
    FolioApp app;
    /**
     * Set before each test; every editor() call opens this document and page.
     */
    String documentId;
    String pageId;

    @Before
    public void importAPage() throws Exception {
        Start.decodeOnMainThread();
        app = (FolioApp) RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://io.github.dralera.folio.test/page.png");
        // The supplier makes a new stream on each read, so the same URI can be read again, as the
        // undo test does when it picks it a second time.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        // With no document id given, pick makes a new document, and the event it returns carries
        // that document's id.
        documentId = ((OpenListEvent) PickedImagesTest.pick(PickedImagesTest.model(app, null), List.of(uri.toString()))).id;
        // The new document has one page here, so the first row's id is that page's.
        pageId = MainActivityTest.query(app.getDatabasePath("folio.db"), "SELECT id FROM page");
    }

    @SuppressWarnings("unchecked")
    PageViewModel editor() throws InterruptedException {
        Bundle args = new Bundle();
        args.putString("documentId", documentId);
        args.putString("pageId", pageId);
        // The factory map is keyed by view-model class; the double cast lets its entry be called
        // with the arguments Bundle.
        PageViewModel model = (PageViewModel) ((Function1<Bundle, Object>) (Function1<?, ?>) app.getViewModels().get(PageViewModel.class)).invoke(args);
        // The screen's collection: the pages are read while the state is watched.
        FlowKt.launchIn(model.uiState.state, ViewModelScopes.of(model));
        // Returns only once the page list has been read, so callers can index the pages at once.
        settle(() -> !shown(model).pages.isEmpty());
        return model;
    }

    static UiState shown(PageViewModel model) {
        return (UiState) model.uiState.state.getValue();
    }

    /**
     * Polls at most 200 times, idling the main looper and then sleeping 50 ms, so about 10 s in
     * all; the final assert fails the test if done still does not hold.
     */
    static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aTurnedPageIsStoredTurned() throws Exception {
        PageViewModel model = editor();
        model.onEvent(new RotateEvent(90));
        // A second editor is opened only after the shown page reads R90.
        settle(() -> ((Page) shown(model).pages.get(0)).rotation == Rotation.R90);

        // A new editor reads the page back turned.
        UiState again = shown(editor());
        Page page = (Page) again.pages.get(again.currentIndex);
        assertEquals(pageId, page.id);
        assertEquals(Rotation.R90, page.rotation);
    }

    @Test
    public void applyToAllPagesThenUndoPutsTheOtherPagesBack() throws Exception {
        // Adds a second page to the same document from the same URI, so the editor has two pages.
        PickedImagesTest.pick(PickedImagesTest.model(app, documentId), List.of("content://io.github.dralera.folio.test/page.png"));
        // The other page's mode.
        String modes = "SELECT mode FROM page ORDER BY order_index DESC LIMIT 1";
        String before = MainActivityTest.query(app.getDatabasePath("folio.db"), modes);
        PageViewModel model = editor();
        settle(() -> shown(model).pages.size() == 2);
        model.onEvent(new SetModeAction(EnhanceMode.BW));
        // Apply to all pages (UndoEvent) takes the settings the screen shows: once the state flow has them.
        settle(() -> shown(model).currentCrop() != null);
        model.onEvent(UndoEvent.INSTANCE);
        // Once pendingPages is set, the other page already holds BW in the database; SaveEvent
        // then puts back its earlier mode, which the last settle waits for.
        settle(() -> model.pendingPages != null);
        assertEquals("BW", MainActivityTest.query(app.getDatabasePath("folio.db"), modes));
        model.onEvent(SaveEvent.INSTANCE);
        settle(() -> before.equals(MainActivityTest.query(app.getDatabasePath("folio.db"), modes)));
    }

    @Test
    public void resetWithoutDetectedCornersSaysSo() throws Exception {
        PageViewModel model = editor();
        model.onEvent(ResetEvent.INSTANCE);
        // Idling runs the reset on the main looper, so its effect is already sent when runBlocking
        // waits to receive it.
        shadowOf(Looper.getMainLooper()).idle();
        ErrorMessage message = (ErrorMessage) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> model.effects.receive(cont));
        assertEquals("No detected corners to reset to.", app.getString(message.message.resId));
    }

    @Test
    public void aSecondPictureLoadOfAPageComesFromTheImageCache() throws Exception {
        Page page = (Page) shown(editor()).pages.get(0);
        MutableValue picture = new MutableValue(null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> app.loadPageImage(page, 1600, picture, cont));
        // The hit count is read between the loads: exactly one more hit shows that the second load
        // came from the cache.
        int hits = app.getPageImages().bitmapCache.hitCount();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> app.loadPageImage(page, 1600, picture, cont));
        assertEquals(hits + 1, app.getPageImages().bitmapCache.hitCount());
        assertEquals(60, ((Bitmap) picture.getValue()).getWidth());
    }

    @Test
    public void aCancelledPictureLoadLeavesThePictureShown() throws Exception {
        Page page = (Page) shown(editor()).pages.get(0);
        Bitmap before = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        MutableValue picture = new MutableValue(before);
        // The editor's picture load (PageViews.showPage), cancelled as the page shown changes: its scope is
        // cancelled, and the load runs until it first suspends.
        Job cancelled = JobKt.Job(null);
        // The job is cancelled before the launch, so the load starts in a cancelled scope;
        // UNDISPATCHED on the unconfined dispatcher runs it on this thread at once.
        cancelled.cancel(null);
        Job load = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(cancelled), Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (scope, cont) -> app.loadPageImage(page, 1600, picture, cont));
        // join returns once the load has ended, so the picture is checked only after the load can
        // no longer set it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> load.join(cont));
        assertSame(before, picture.getValue());
    }
}

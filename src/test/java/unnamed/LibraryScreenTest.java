/*
 * Robolectric UI tests that compose the library and document screens in a ComposeView and read
 * them back through describe() text and semanticsNodes bounds. They drive them with taps,
 * performClick and hand-built MotionEvent gestures. Models are built from lambdas returning fixed
 * rows, or come from the real MainActivity and its database. show() replaces the static host
 * activity that later back presses and picker results go through, so it has to run first. After
 * each input the main looper is idled, or settle() polls, so recomposition, scrolling and database
 * work finish before state is read. top() finds the first row's title even when it is scrolled
 * out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import io.github.dralera.folio.core.data.db.FolioDatabase_Impl;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

// Native graphics, as the other tests that load OpenCV: its library links into one sandbox only.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryScreenTest {

    /**
     * Runs before each test, ahead of any activity or view it creates.
     */
    @org.junit.Before
    public void decodeOnMainThread() throws Exception {
        io.github.dralera.folio.Start.decodeOnMainThread();
    }

    @Test
    public void libraryShowsTheEmptyStateThenADocumentRowThatOpensItsPages() {
        // The import lambda returns null and the binder yields no rows, so only what is set on
        // getOutput() reaches the screen.
        MainViewModel model = new MainViewModel((refs, cont) -> null, new Binder() {
            @Override
            public Object invoke(Object value) {
                return java.util.List.of();
            }
        });
        ContentBlock.Nav nav = new ContentBlock.Nav(model);
        // Set before the first composition, so the screen starts in its empty state with the app
        // title and both actions.
        model.getOutput().setValue(List.of());
        ComposeView view = show((c, changed) -> {
            Screens.Library(nav, new Bundle(), (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        String shown = view.describe();
        // describe() lists each node's text followed by its bounds in brackets, so the title comes
        // first with its bounds after it.
        assertTrue(shown, shown.startsWith("Folio ["));
        assertTrue(shown, shown.contains("Scan (click)") && shown.contains("Import photos (click)"));

        // A document made today of two pages still being imported.
        long now = System.currentTimeMillis();
        // Created and updated are both now, so the date reads "Today, ". With two pages the count
        // reads "2 pages".
        DocumentEntity entity = new DocumentEntity("d1", "Receipts", "DRAFT", now, now, "PDF", "A4", "AUTO", "NONE", "MEDIUM",
                null, null, null, null, null, null, null, null, true);
        List<Page> pages = List.of(new Page("p1", "d1", 0, "s1", now), new Page("p2", "d1", 1, "s2", now));
        model.getOutput().setValue(List.of(ModelState.of(Mappers.toDocument(entity), pages)));
        // Setting the value only schedules recomposition; the looper has to run before describe()
        // shows the row.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        shown = view.describe();
        // The first commit's row (CaptureContentLambda): title, chips (DocumentChips), date, menu button.
        assertTrue(shown, shown.contains("Receipts") && shown.contains("Scan (click)"));
        assertTrue(shown, shown.contains("Processing…") && shown.contains("2 pages") && shown.contains("Today, "));
        assertTrue(shown, shown.contains("More options"));

        // A tap on the menu button (a touch, as a finger gives it) opens the menu, not the row it sits in;
        // its Export item leads to the document's export.
        int[] button = view.semanticsNodes().stream().filter(node -> "More options".equals(node.semantics().get(SemanticsHelpers.CONTENT_DESCRIPTION)))
                .findFirst().get().boundsInRoot();
        // The node just before the title text in semantics order is taken as the row; bounds are
        // left, top, right, bottom, as the centre sums below use.
        int[] row = view.semanticsNodes().get(view.semanticsNodes().indexOf(view.semanticsNodes().stream()
                .filter(node -> "Receipts".equals(node.semantics().get(SemanticsHelpers.TEXT))).findFirst().get()) - 1).boundsInRoot();
        // A finger put on the menu button that slides off it onto the row and lifts there taps neither.
        long start = android.os.SystemClock.uptimeMillis();
        // Each triple is action, time offset in ms, and x offset from the button's centre: down on
        // it, then a move and up 60 px to the left at the same height.
        for (float[] touch : new float[][]{{android.view.MotionEvent.ACTION_DOWN, 0, 0}, {android.view.MotionEvent.ACTION_MOVE, 20, -60},
                {android.view.MotionEvent.ACTION_UP, 40, -60}}) {
            // Every event shares the same down time, so the three form one gesture. The arguments
            // are down time, event time, action, x, y and meta state.
            android.view.MotionEvent event = android.view.MotionEvent.obtain(start, start + (long) touch[1], (int) touch[0],
                    (button[0] + button[2]) / 2f + touch[2], (button[1] + button[3]) / 2f, 0);
            view.dispatchTouchEvent(event);
            // Returns the event to the platform pool once it has been dispatched.
            event.recycle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Neither the menu opened (no Rename item) nor the route changed.
        assertTrue(view.describe(), "library".equals(nav.current()) && !view.describe().contains("Rename (click)"));
        // A real tap at the button's centre opens the menu but leaves the route at the library.
        view.tap((button[0] + button[2]) / 2f, (button[1] + button[3]) / 2f);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("library", nav.current());
        // The menu is a popup under the button: the row keeps its height, the button stays uncovered;
        // a tap outside the menu (on Scan) closes it and reaches nothing else.
        assertTrue(view.describe(), view.describe().contains(" (click) [" + row[0] + "," + row[1] + " " + row[2] + "," + row[3] + "]\n")
                && view.describe().contains("Rename (click) [") && view.describe().contains("More options [" + button[0] + "," + button[1] + " "));
        // The popup's Rename item must start at or below the button's bottom edge, as the check
        // after it asserts.
        int[] item = view.semanticsNodes().stream().filter(node -> "Rename".equals(node.semantics().get(SemanticsHelpers.TEXT))).findFirst().get().boundsInRoot();
        assertTrue(item[1] + " " + button[3], item[1] >= button[3]);
        // A fixed point in root pixels; it has to fall outside the popup for the next check to
        // hold.
        view.tap(40, 125);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.describe(), !view.describe().contains("Rename (click)") && "library".equals(nav.current()));
        view.tap((button[0] + button[2]) / 2f, (button[1] + button[3]) / 2f);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The system back dismisses the open menu (and leaves the app open); it opens again.
        assertTrue(view.describe(), view.describe().contains("Rename (click)"));
        // host is the activity from show(). isFinishing staying false shows the back press was
        // taken by the menu, not the activity.
        host.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.describe(), !view.describe().contains("Rename (click)") && !host.isFinishing());
        view.tap((button[0] + button[2]) / 2f, (button[1] + button[3]) / 2f);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A tap on its Export item (in the popup) leads to the document's export.
        int[] export = view.semanticsNodes().stream().filter(node -> "Export".equals(node.semantics().get(SemanticsHelpers.TEXT))).findFirst().get().boundsInRoot();
        // Taps the centre of the Export item's bounds.
        view.tap((export[0] + export[2]) / 2f, (export[1] + export[3]) / 2f);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Export routes are document/<id>/export.
        assertEquals("document/d1/export", nav.current());

        // A tap on the row opens the document's pages.
        nav.back();
        // After back the route is the library again; performClick finds the node with this text
        // and clicks it.
        assertTrue(view.performClick("Receipts"));
        assertEquals("document/d1", nav.current());
    }

    @Test
    public void documentScreenShowsItsPagesThroughThePageCellsAndOpensOne() {
        // No library model is needed. The factory builds the document's model when the route is
        // pushed, and its load lambda fills the state with the two pages and an empty set.
        ContentBlock.Nav nav = new ContentBlock.Nav(null);
        FolioDatabase_Impl database = new FolioDatabase_Impl();
        List<Page> pages = List.of(new Page("p1", "d1", 0, "s1", 0L), new Page("p2", "d1", 1, "s2", 0L));
        nav.factory = type -> new ListDetailViewModel("d1", new BatchLoader(database), (id, flag, cont) -> null, commands, (id, state, cont) -> {
            state.setValue(new ListDetailState(pages, java.util.Set.of()));
            return kotlin.Unit.INSTANCE;
        });
        // Navigating first gives nav.top() an entry whose arguments the screen reads.
        nav.navigate("document/d1");
        ContentBlock.Entry entry = nav.top();
        ComposeView view = MaterialTest.show((c, changed) -> {
            Screens.Document(nav, entry.arguments, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        // Idling lets the load lambda run and the grid compose the pages.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String shown = view.describe();
        // The count, the first commit's page cells numbered from 1, and Add pages.
        assertTrue(shown, shown.startsWith("Back (click)") && shown.contains("2 pages") && shown.contains("\n1 [") && shown.contains("\n2 [")
                && shown.contains("Add pages (click)"));

        // Cells are numbered from 1, so label "2" is the page at index 1, p2, routed as
        // document/d1/page/p2.
        assertTrue(view.performClick("2"));
        assertEquals("document/d1/page/p2", nav.current());
    }

    @Test
    public void pagesGridComposesTheLinesInViewAndADragUpBringsLaterOnes() {
        // With 20 pages only the first lines fit: page 1 is composed, page 9 and Add pages below
        // the grid are not.
        ContentBlock.Nav nav = new ContentBlock.Nav(null);
        List<Page> pages = new java.util.ArrayList<>();
        for (int i = 0; i < 20; i++) {
            pages.add(new Page("p" + i, "d1", i, "s" + i, 0L));
        }
        nav.factory = type -> new ListDetailViewModel("d1", new BatchLoader(new FolioDatabase_Impl()), (id, flag, cont) -> null, commands, (id, state, cont) -> {
            state.setValue(new ListDetailState(pages, java.util.Set.of()));
            return kotlin.Unit.INSTANCE;
        });
        nav.navigate("document/d1");
        ComposeView view = show((c, changed) -> {
            Screens.Document(nav, nav.top().arguments, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String shown = view.describe();
        assertTrue(shown, shown.contains("\n1 [") && !shown.contains("\n9 [") && !shown.contains("Add pages"));

        // Three drags up of 250 px over the grid, each released after a pause (no fling).
        long now = android.os.SystemClock.uptimeMillis();
        // 20 px above the view's bottom, inside the grid, so each 250 px move stays on screen.
        int y = view.getHeight() - 20;
        for (int i = 0; i < 3; i++) {
            // The up comes 190 ms after the move at the same point, so the release carries no
            // speed. Three drags give 3 × 250 = 750 px of scroll.
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 100, y, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_MOVE, 100, y - 250, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 200, android.view.MotionEvent.ACTION_UP, 100, y - 250, 0));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        shown = view.describe();
        // After 750 px, page 1 has left the composed lines and page 9 is in; the route is
        // unchanged, so no cell was opened by the drags.
        assertTrue(shown, !shown.contains("\n1 [") && shown.contains("\n9 ["));
        assertEquals("document/d1", nav.current());
    }

    @Test
    public void aQuickReleaseFlingsTheLibraryFurtherThanTheDrag() {
        MainViewModel model = new MainViewModel((refs, cont) -> null, new Binder() {
            @Override
            public Object invoke(Object value) {
                return List.of();
            }
        });
        List<ModelState> rows = new java.util.ArrayList<>();
        for (int i = 0; i < 40; i++) {
            // Forty rows, more than the screen shows, so the list can scroll and fling.
            DocumentEntity entity = new DocumentEntity("d" + i, "Doc " + i, "DRAFT", i, i, "PDF", "A4", "AUTO", "NONE", "MEDIUM",
                    null, null, null, null, null, null, null, null, false);
            rows.add(ModelState.of(Mappers.toDocument(entity), List.of()));
        }
        model.getOutput().setValue(rows);
        ContentBlock.Nav nav = new ContentBlock.Nav(model);
        ComposeView view = show((c, changed) -> {
            Screens.Library(nav, new Bundle(), (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        // The same drag of 60 px up over a row, released after a pause of 300 ms (it stops), then at once (it
        // flings); the row lifted from is not opened, the scroll took the moves.
        int[] tops = {top(view), 0, 0};
        // Up 310 ms after down (300 after the move) then 20 ms (10 after the move). tops holds the
        // title top before, after the slow drag and after the quick one.
        for (int release : new int[] {310, 20}) {
            long now = android.os.SystemClock.uptimeMillis();
            int y = view.getHeight() / 2;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 100, y, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_MOVE, 100, y - 60, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + release, android.view.MotionEvent.ACTION_UP, 100, y - 60, 0));
            // Three seconds lets any fling animation run to its end before the position is read.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            // The quick release fills slot 2, the slow one slot 1.
            tops[release == 20 ? 2 : 1] = top(view);
        }
        assertEquals("library", nav.current());
        // Worked: the slow release moves exactly the 60 px dragged.
        assertEquals(60, tops[0] - tops[1]);
        // The quick release, with the same 60 px drag, moves the list more than 300 px further.
        assertTrue(java.util.Arrays.toString(tops), tops[1] - tops[2] > 300);
    }

    @Test
    public void theLibraryIsWhereItWasScrolledWhenComingBackToIt() {
        // A Host activity taken through create, start and resume.
        RootNavigationTest.Host activity = org.robolectric.Robolectric.buildActivity(RootNavigationTest.Host.class).setup().get();
        List<ModelState> rows = new java.util.ArrayList<>();
        for (int i = 0; i < 40; i++) {
            rows.add(ModelState.of(Mappers.toDocument(new DocumentEntity("d" + i, "Doc " + i, "DRAFT", i, i, "PDF", "A4", "AUTO", "NONE", "MEDIUM",
                    null, null, null, null, null, null, null, null, false)), List.of()));
        }
        // The library's model, whose reloads (on coming back) read the rows.
        activity.source().entries.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + MainViewModel.class.getName(),
                new MainViewModel((refs, cont) -> null, new Binder() {
                    @Override
                    public Object invoke(Object value) {
                        // The reload done when coming back reads this same list, so the rows are
                        // unchanged. The key uses the ViewModelProvider default-key form with the
                        // class name, so the activity's store hands out this instance instead of
                        // building one.
                        return rows;
                    }
                }));
        // Filled before the content is set, so the first composition already has 40 rows.
        ContentBlock.mainModel(activity).getOutput().setValue(rows);
        ComposeView view = new ComposeView(activity);
        // The whole app content, not one screen, so About and back go through its real navigation.
        view.setContent(new ComposableLambdaImpl(1061888119, true, new ContentBlock(activity, (byte) 0)));
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Position before the drag, the baseline for the scroll distance.
        int first = top(view);
        long now = android.os.SystemClock.uptimeMillis();
        int y = view.getHeight() / 2;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 100, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_MOVE, 100, y - 200, 0));
        // Up 300 ms after the move, with no speed, so the list moves exactly 200 px, as asserted
        // below.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 310, android.view.MotionEvent.ACTION_UP, 100, y - 200, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int scrolled = top(view);
        assertEquals(first - 200, scrolled);

        // About and back: the rows are where they were left, not at the top again.
        assertTrue(view.performClick("About"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Back from About returns to the library, which must show the position left before, not
        // the top.
        activity.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(scrolled, top(view));
    }

    /** The top of the first row's title, in view or scrolled out of it (which describe leaves out). */
    static int top(ComposeView view) {
        // Breadth-first search from the root over all layout nodes, including scrolled-out ones
        // that describe() omits; it returns the top edge, index 1 of the bounds.
        java.util.ArrayDeque<LayoutNode> nodes = new java.util.ArrayDeque<>(List.of(view.root));
        // Poll, check, then queue the node's children and poll again; the loop ends when poll
        // finds the queue empty and returns null.
        for (LayoutNode node = nodes.poll(); node != null; nodes.addAll(node.children), node = nodes.poll()) {
            if (node.semantics() != null && "Doc 0".equals(node.semantics().get(SemanticsHelpers.TEXT))) {
                return node.boundsInRoot()[1];
            }
        }
        // Reached only when no node has the text "Doc 0"; the screen's description is the failure
        // message.
        throw new AssertionError(view.describe());
    }

    /** A document's commands that do nothing. */
    static final ListCommands commands = new ListCommands() {
        @Override
        public Object reset(String listId, kotlin.coroutines.Continuation cont) {
            // Both return at once, so a screen calling them never waits.
            return null;
        }

        @Override
        public Object export(String listId, Object target, kotlin.coroutines.Continuation cont) {
            return null;
        }
    };

    /**
     * Replaced by each show() call; back presses and activity results go to the activity of the
     * latest one.
     */
    static RootNavigationTest.Host host;

    /** Shows content in a ComposeView of an activity with a result registry (BaseActivity). */
    static ComposeView show(kotlin.jvm.functions.Function2 content) {
        // A new activity for each call, so screens from earlier tests are not kept.
        host = org.robolectric.Robolectric.buildActivity(RootNavigationTest.Host.class).setup().get();
        ComposeView view = new ComposeView(host);
        view.setContent(new ComposableLambdaImpl(90, true, content));
        host.setContentView(view);
        // Idles so the first composition and layout are done before the view is returned.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void importPhotosPicksImagesThatBecomeANewDocument() throws Exception {
        List<Object> received = new java.util.ArrayList<>();
        // Records the refs it is given and reports a document d9 made with 2 inserted, so the test
        // can check both what was passed and the event that follows.
        MainViewModel model = new MainViewModel((refs, cont) -> {
            received.addAll(refs);
            return new Success(new RegionResult("d9", new InsertCounts(2, 0)));
        }, new Binder() {
            @Override
            public Object invoke(Object value) {
                return List.of();
            }
        });
        model.getOutput().setValue(List.of());
        ContentBlock.Nav nav = new ContentBlock.Nav(model);
        ComposeView view = show((c, changed) -> {
            Screens.Library(nav, new Bundle(), (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });

        // The photo picker (PickContract) opens for up to 100 images.
        assertTrue(view.performClick("Import photos"));
        // Robolectric records the launch instead of opening a picker, so the intent can be read
        // here.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals("android.provider.action.PICK_IMAGES", request.intent.getAction());
        assertEquals(100, request.intent.getIntExtra("android.provider.extra.PICK_IMAGES_MAX", 0));

        // Two picked images become a document (SuspendStateMachine kind 8), announced to be opened.
        android.content.Intent result = new android.content.Intent();
        // Two URIs in a ClipData, the form in which a multiple image pick returns.
        android.content.ClipData clip = android.content.ClipData.newRawUri(null, android.net.Uri.parse("content://media/1"));
        clip.addItem(new android.content.ClipData.Item(android.net.Uri.parse("content://media/2")));
        result.setClipData(clip);
        // Delivers the result through host's result registry, which hands the URIs to the model.
        Shadows.shadowOf(host).receiveResult(request.intent, android.app.Activity.RESULT_OK, result);
        // Blocks until the model sends its next event.
        Object event = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> model.events.receive(cont));
        assertEquals(new ListCreatedEvent("d9"), event);
        // The refs arrive in ClipData order.
        assertEquals(List.of(new ItemRef("content://media/1"), new ItemRef("content://media/2")), received);
    }
    @Test
    public void aBlankRenameIsRefusedAndADeletedDocumentIsGoneFromTheDatabaseAndTheLibrary() throws Exception {
        // The real activity with the real database, so rename and delete reach storage.
        org.robolectric.android.controller.ActivityController<io.github.dralera.folio.MainActivity> controller =
                org.robolectric.Robolectric.buildActivity(io.github.dralera.folio.MainActivity.class, new android.content.Intent(android.content.Intent.ACTION_MAIN)).setup();
        MainViewModel model = controller.get().getViewModel();
        // Waits for the first load to publish a list.
        settle(() -> model.getOutput().getValue() != null);
        // A document of the real database, with a file under filesDir/documents/d1.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Flag 0 is OPEN_READWRITE; the row is inserted directly, behind the model.
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(app.getDatabasePath("folio.db").getPath(), null, 0)) {
            db.execSQL("INSERT INTO document (id, title, status, created_at, updated_at, exp_format, exp_page_size, exp_orientation, exp_margin, "
                    + "exp_quality, export_interrupted) VALUES ('d1', 'Receipts', 'DRAFT', 1, 1, 'PDF', 'A4', 'AUTO', 'NONE', 'HIGH', 0)");
        }
        java.io.File folder = new java.io.File(app.getFilesDir(), "documents/d1");
        folder.mkdirs();
        new java.io.File(folder, "p1.jpg").createNewFile();
        // The pause and resume round trip lets the model pick up the inserted row; the wait below
        // checks the list is no longer empty.
        controller.pause().resume();
        settle(() -> !((List<?>) model.getOutput().getValue()).isEmpty());
        // The ComposeView sits somewhere under the window's decor view.
        ComposeView view = find(controller.get().getWindow().getDecorView());
        assertTrue(view.describe(), view.describe().contains("Receipts"));

        // Rename to a blank title: refused (ListStore.rename's InvalidNameError), its message shown.
        assertTrue(view.performClick("More options"));
        // With done already true the loop never runs, so this is a single idle of the main looper.
        settle(() -> true);
        assertTrue(view.describe(), view.performClick("Rename"));
        settle(() -> true);
        // Rename is asked in a platform AlertDialog, the latest one Robolectric has shown.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        // Only spaces, which the store refuses.
        editText(dialog.getWindow().getDecorView()).setText("  ");
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls until the error text shows or 10 s pass.
        settle(() -> view.describe().contains("Couldn't rename the file."));
        assertTrue(view.describe(), view.describe().contains("Couldn't rename the file.") && view.describe().contains("Receipts"));

        // Delete, confirmed: the row, the file and the row on the screen are gone.
        assertTrue(view.performClick("More options"));
        settle(() -> true);
        assertTrue(view.describe(), view.performClick("Delete"));
        settle(() -> true);
        dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> ((List<?>) model.getOutput().getValue()).isEmpty());
        // Flag 1 is OPEN_READONLY: the count is read straight from the file.
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(app.getDatabasePath("folio.db").getPath(), null, 1);
                android.database.Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM document", null)) {
            cursor.moveToFirst();
            assertEquals(0, cursor.getInt(0));
        }
        // Delete removes the document's folder under filesDir as well as its row.
        assertTrue(!folder.exists());
        assertTrue(view.describe(), !view.describe().contains("Receipts") && view.describe().contains("Import photos"));
    }

    /** Runs the main looper (letting the database threads work) until done holds, for at most 10 s. */
    static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of idle plus a 50 ms sleep, 10 s in all. A timeout does not throw;
        // the assertion after the call reports it. The final idle runs queued work left after the
        // last check.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, children in index order; returns the first ComposeView found, or null if there
     * is none.
     */
    static ComposeView find(android.view.View view) {
        if (view instanceof ComposeView) {
            return (ComposeView) view;
        }
        // The instanceof check in the loop condition skips views that have no children.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ComposeView found = find(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The same search as find, for the first EditText, such as the one in the rename dialog.
     */
    static android.widget.EditText editText(android.view.View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

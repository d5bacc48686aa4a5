/*
 * Runs SuspendStateMachine blocks of the view models against a real database and the settings
 * store, then checks their effects through the database, the store and the models' event channels.
 * Before each test, open creates the database and inserts one document, d1; after each test, close
 * releases it. run executes a block under runBlocking, so every step finishes before the asserts
 * that follow. find and column read results back, the first through ListStore and the second with
 * raw SQL.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import io.github.dralera.folio.core.data.db.FolioDatabase_Impl;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The view-model blocks of SuspendStateMachine against a database file: export form, export result, settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuspendStateMachineTest {
    private Application app;
    private FolioDatabase_Impl db;
    private ListStore store;

    @Before
    public void open() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // Opens a database file named folio.db in the application's storage; the After method
        // closes it between tests.
        db = new FolioDatabase_Impl();
        db.init(app, "folio.db");
        store = new ListStore(db, new FileLocator(app, kotlinx.coroutines.Dispatchers.getIO()));
        // Nineteen arguments, as many as the insert's columns; RecordEncoder binds the entity to
        // the statement's placeholders.
        DocumentEntity document = new DocumentEntity("d1", "Scan", "DRAFT", 1L, 1L, "PDF", "A4", "AUTO", "NONE", "HIGH", null, null, null, null, null, null, null, null, false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RoomUtil.performSuspending(c -> {
            try (SqlStatement s = c.prepare("INSERT INTO `document` (`id`,`title`,`status`,`created_at`,`updated_at`,`exp_format`,`exp_page_size`,`exp_orientation`,`exp_margin`,`exp_quality`,`exp_target_bytes`,`out_format`,`out_path`,`out_size`,`out_pages`,`out_target`,`out_target_met`,`out_at`,`export_interrupted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
                new RecordEncoder((byte) 0).encode(s, document);
                // step runs the insert, and try-with-resources closes the statement once it has
                // run.
                s.step();
            }
            return null;
        }, db, false, true, cont));
    }

    @After
    public void close() {
        db.close();
    }

    private Object run(SuspendStateMachine block) throws InterruptedException {
        // Blocks until the suspending block completes, so its database and store writes are
        // visible to the asserts that follow.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block::f);
    }

    private Document find() throws InterruptedException {
        // Returns null once the document is gone, which the delete test relies on.
        return (Document) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.find("d1", cont));
    }

    @Test
    public void exportFormRenamesSavesAndSaysSo() throws InterruptedException {
        EditListViewModel form = new EditListViewModel("d1", store, new ExportJobs(new ExportJobs.Index(StateFlowKt.MutableStateFlow(Collections.emptyMap()))));
        // The title has surrounding spaces, and the size is given as "1,5" in MB, with a comma as
        // decimal separator.
        TextFieldValue value = new TextFieldValue(" Receipts ", ExportFormat.JPG, EndStep.instance, "1,5", SizeUnit.MB, PageSize.LETTER,
                PageOrientation.PORTRAIT, ImageSpec.LOW, Margins.SMALL, false, true, true);
        run(new SuspendStateMachine(form, value, null, (byte) 6));
        Document document = find();
        assertEquals("Receipts", document.getTitle());
        assertEquals(ExportFormat.JPG, document.getFormat().format);
        assertEquals(PageSize.LETTER, document.getFormat().paperSize);
        // 1,5 MB is read as 1.5 × 1,000,000 = 1,500,000 bytes, so a megabyte counts as decimal
        // here.
        assertEquals(1500000L, document.getFormat().sizeLimit.bytes);
        // Saving sends a SavedEvent on the form's event channel; receive would suspend if none had
        // been sent.
        assertEquals(SavedEvent.INSTANCE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> form.events.inner.receive(cont)));
    }

    /**
     * ListCommands whose reset and export succeed without doing anything, for a model that needs
     * commands in a test that never checks them.
     */
    private final ListCommands noCommands = new ListCommands() {
        @Override
        public Object reset(String listId, kotlin.coroutines.Continuation cont) {
            return new Success(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object export(String listId, Object target, kotlin.coroutines.Continuation cont) {
            return new Success(null);
        }
    };

    @Test
    public void exportResultRenamesDeletesTheDocumentAndCloses() throws InterruptedException {
        ListCommands commands = new ListCommands() {
            @Override
            public Object reset(String listId, kotlin.coroutines.Continuation cont) {
                return new Success(kotlin.Unit.INSTANCE);
            }

            @Override
            public Object export(String listId, Object target, kotlin.coroutines.Continuation cont) {
                return new Success(null);
            }
        };
        ScanModule result = new ScanModule("d1", store, commands, true);
        run(new SuspendStateMachine(DismissAlternativesAction.INSTANCE, result, null, (byte) 10));
        // Dismissing the alternatives writes false under offerAlternatives in the model's saved
        // state.
        assertEquals(false, result.savedState.values.getValue().get("offerAlternatives"));
        run(new SuspendStateMachine(new QueryUpdate("Bills"), result, null, (byte) 10));
        assertEquals("Bills", find().getTitle());
        run(new SuspendStateMachine(DeleteListAction.INSTANCE, result, null, (byte) 10));
        // Deleting removes the document, so find now returns null, and the model then announces
        // ListClosedEvent.
        assertNull(find());
        assertEquals(ListClosedEvent.INSTANCE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> result.events.inner.receive(cont)));
    }

    @Test
    public void settingsChangesAreStored() throws InterruptedException {
        OutputStorage settings = new OutputStorage(new SettingsRepository(app));
        // SortSettingAction with PageSize.LETTER ends up in the field the reader exposes as
        // orientation, as checked below.
        run(new SuspendStateMachine(new SortSettingAction(PageSize.LETTER), settings, null, (byte) 11));
        run(new SuspendStateMachine(new FilterSettingAction(false), settings, null, (byte) 11));
        ExifResult read = ExifKeys.read((ExifMetadata) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(settings.settingsStore.getData(), cont)));
        assertEquals(PageSize.LETTER, read.orientation);
        assertEquals(false, read.flag);
    }

    private String column(String sql) throws InterruptedException {
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RoomUtil.performSuspending(c -> {
            StringBuilder out = new StringBuilder();
            try (SqlStatement s = c.prepare(sql)) {
                while (s.step()) {
                    // NULL becomes "-" so that a missing value keeps its place in the
                    // space-separated result.
                    out.append(s.isNull(0) ? "-" : s.getText(0)).append(' ');
                }
            }
            return out.toString().trim();
        }, db, true, false, cont));
    }

    @Test
    public void pagesAreReorderedAndDeletedInTheDatabase() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RoomUtil.performSuspending(c -> {
            for (int i = 0; i < 3; i++) {
                // Three pages, p0, p1 and p2, with order_index 0, 1 and 2, all belonging to d1.
                SQLite.execSQL(c, "INSERT INTO page (id, document_id, order_index, source_id, rotation, mode, brightness, contrast, status, edit_version, created_at) VALUES ('p" + i + "', 'd1', " + i + ", 's" + i + "', 0, 'AUTO', 0, 1, 'READY', 0, 1)");
            }
            return null;
        }, db, false, true, cont));
        BatchLoader pages = new BatchLoader(db);
        ListDetailViewModel detail = new ListDetailViewModel("d1", pages, (id, flag, cont) -> kotlin.Unit.INSTANCE, noCommands, (id, state, cont) -> kotlin.Unit.INSTANCE);
        // The state lists the pages as p2, p0, p1, not in index order.
        detail.screenState.flow.setValue(new ListDetailState(java.util.Arrays.asList(
                new Page("p2", "d1", 2, "s2", 1L), new Page("p0", "d1", 0, "s0", 1L), new Page("p1", "d1", 1, "s1", 1L)), Collections.emptySet()));
        // p0 moves to the end of the order read off the sorted pages.
        run(new SuspendStateMachine(new MoveEntryAction("p0", 9), detail, null, (byte) 5));
        // Target 9 lies past the last of three pages, so the rows read back p1 p2 p0.
        assertEquals("p1 p2 p0", column("SELECT id FROM page ORDER BY order_index"));
        run(new SuspendStateMachine(new RemoveEntryAction("p2"), detail, null, (byte) 5));
        // Removal sets deleted_at rather than deleting the row: p2 keeps its middle place between
        // p1 and p0 and is the only row with a non-null deleted_at, so the query reads "- p2 -".
        assertEquals("- p2 -", column("SELECT CASE WHEN deleted_at IS NULL THEN NULL ELSE id END FROM page ORDER BY order_index"));
    }

    @Test
    public void sharedImagesBecomeADocumentAndAreAnnounced() throws InterruptedException {
        java.util.List<Object> received = new java.util.ArrayList<>();
        // The import function records the references it is given and reports a new document, d2,
        // with counts 2 and 0.
        MainViewModel main = new MainViewModel((refs, cont) -> {
            received.addAll(refs);
            return new Success(new RegionResult("d2", new InsertCounts(2, 0)));
        }, new Binder() {
            @Override
            public Object invoke(Object value) {
                return kotlin.Unit.INSTANCE;
            }
        });
        run(new SuspendStateMachine(main, java.util.Arrays.asList("content://a/1", "content://a/2"), null, (byte) 8));
        // Each shared URI string reaches the import function wrapped in an ItemRef, in the same
        // order.
        assertEquals(java.util.Arrays.asList(new ItemRef("content://a/1"), new ItemRef("content://a/2")), received);
        // After the import, the model announces the new document's id on its events channel.
        assertEquals(new ListCreatedEvent("d2"), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> main.events.receive(cont)));
    }

    @Test
    public void channelItemsArePassedOnUntilTheCountIsUsedUp() throws InterruptedException {
        Channel2 channel = Launcher.channel(Integer.MAX_VALUE, null, null, 6);
        // Three items are queued before the runner starts, so only the count decides how many get
        // passed on.
        channel.send("a");
        channel.send("b");
        channel.send("c");
        java.util.List<Object> passed = new java.util.ArrayList<>();
        kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, cont) -> {
            passed.add(value);
            return kotlin.Unit.INSTANCE;
        };
        // A count of 2 limits the run to two items, so a and b reach the collector and c stays in
        // the channel.
        TaskRunner runner = new TaskRunner(new CountHolder(new java.util.concurrent.atomic.AtomicInteger(2)),
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), collector, channel);
        // The block finishes with Unit once the count is used up, even though the channel still
        // holds an item.
        assertEquals(kotlin.Unit.INSTANCE, run(new SuspendStateMachine(null, runner, null, (byte) 12)));
        assertEquals(java.util.Arrays.asList("a", "b"), passed);
    }
}

/*
 * Feeds 101 content URIs straight to the import coroutine through a FileLookupController, without
 * the activity, and reads back what it sends on its events channel. The first event must be a
 * Message whose argument is 100, the second a ResultEvent carrying the new document's id, which
 * must match the document table. The import workers' count must then total 100.
 */
package io.github.dralera.folio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import unnamed.CountState;
import unnamed.FileLookupController;
import unnamed.FileLookupImportKt;
import unnamed.ResultEvent;

/** More than 100 shared images: a document of the first 100, and the message that some weren't added. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImportLimitTest {

    @Test
    public void aShareOfMoreThanAHundredImagesKeepsAHundredAndSaysSo() throws Exception {
        FolioApp app = (FolioApp) RuntimeEnvironment.getApplication();
        FileLookupController controller = new FileLookupController(app.getListCreator());
        ArrayList<String> names = new ArrayList<>();
        // Indices 0 to 100: one URI past the limit of 100.
        for (int i = 0; i < 101; i++) {
            names.add("content://io.github.dralera.folio.test/" + i + ".jpg");
        }
        // runBlocking hands its continuation to the suspend function, so this call returns only
        // once the import coroutine has ended.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FileLookupImportKt.resourceUseCoroutine(controller, names, cont));

        FileLookupController.Message message = (FileLookupController.Message) receive(controller);
        assertEquals(2131755188, message.resId);
        assertEquals("Some images weren't added. A document holds at most 100 pages.",
                app.getString(message.resId, message.args));
        // The argument is the limit, 100, not the number of images dropped.
        assertArrayEquals(new Object[]{100}, message.args);
        String documentId = (String) ((ResultEvent) receive(controller)).items;
        File db = app.getDatabasePath("folio.db");
        assertEquals(documentId, MainActivityTest.query(db, "SELECT id FROM document"));
        // 100 pages went to the import workers (which then fill or, for these unknown URIs, drop each).
        assertEquals(100, ((CountState) app.getContentSource().getCacheState().getValue().values().iterator().next()).total);
    }

    /**
     * Suspends on the channel's receive inside runBlocking, so it blocks until the next event
     * arrives; successive calls take events in the order they were sent.
     */
    static Object receive(FileLookupController controller) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> controller.events.receive(cont));
    }
}

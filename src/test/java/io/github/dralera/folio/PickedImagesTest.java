/*
 * Checks that images from the photo picker become pages of a document. The first test drives
 * AddItemsViewModel directly: 100 PNGs picked with no document id create a document and open it,
 * then one more against that document is refused with a message event. The other two go through
 * MainActivity: a picker result after a visit to the camera screen, and a result delivered to an
 * activity rebuilt after a configuration change but not yet resumed. Both wait until the database
 * holds a single READY page.
 */
package io.github.dralera.folio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import unnamed.AddItemsState;
import unnamed.AddItemsViewModel;
import unnamed.MessageEvent;
import unnamed.OpenListEvent;
import unnamed.SuspendStateMachine;

/**
 * Images picked with the photo picker (the URIs that FilesPicked carries) reach AddItemsViewModel
 * (SuspendStateMachine kind 1): with no document they make one and open it; a full document
 * (100 pages) takes none and its screen is told so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickedImagesTest {

    /**
     * Looks up the factory the app registered for AddItemsViewModel, casts it to a function of a
     * Bundle and calls it with documentId in the args, null meaning no document yet. The cast goes
     * through Function1<?, ?> so that the unchecked conversion compiles.
     */
    @SuppressWarnings("unchecked")
    static AddItemsViewModel model(FolioApp app, String documentId) {
        Bundle args = new Bundle();
        args.putString("documentId", documentId);
        return (AddItemsViewModel) ((Function1<Bundle, Object>) (Function1<?, ?>) app.getViewModels().get(AddItemsViewModel.class)).invoke(args);
    }

    /**
     * Runs the pick step to its end under runBlocking, idles the main looper, then takes the next
     * event from the model's channel. The caller casts the result to the event type it expects,
     * OpenListEvent or MessageEvent.
     */
    static Object pick(AddItemsViewModel model, List<String> uris) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SuspendStateMachine(uris, model, null, (byte) 1)::f);
        // The event is sent from the view model's scope, on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // receive suspends until an event is there, and runBlocking holds this thread for it, so
        // each call returns one event.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> model.events.inner.receive(cont));
    }

    @org.junit.Before
    public void decodeOnMainThread() throws java.io.IOException {
        Start.decodeOnMainThread();
    }

    @Test
    public void pickedImagesMakeADocumentUntilItIsFull() throws Exception {
        FolioApp app = (FolioApp) RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        List<String> uris = new ArrayList<>();
        // 101 URIs, each serving the same PNG bytes as a new stream: the first 100 fill a document
        // to its limit, and the last is the one refused.
        for (int i = 0; i < 101; i++) {
            Uri uri = Uri.parse("content://io.github.dralera.folio.test/picked" + i + ".png");
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
            uris.add(uri.toString());
        }

        AddItemsViewModel picker = model(app, null);
        OpenListEvent opened = (OpenListEvent) pick(picker, uris.subList(0, 100));
        assertTrue(opened.created);
        // Once the pick is done, the screen state holds only nulls and falses.
        assertEquals(new AddItemsState(null, null, false, false, false, false), picker.uiState.getValue());
        // The event's id must equal the id in the document table, tying the opened document to the
        // row the pick wrote.
        assertEquals(opened.id, MainActivityTest.query(app.getDatabasePath("folio.db"), "SELECT id FROM document"));

        // The document holds 100 pages now: one more is refused with the limit's message.
        MessageEvent refused = (MessageEvent) pick(model(app, opened.id), uris.subList(100, 101));
        // The refusal is formatted from its resource id and args with the app's strings, so the
        // limit of 100 is checked in the text shown.
        assertEquals("Couldn't add the pages. A document holds at most 100 pages.",
                app.getString(refused.message.resId, refused.message.args.toArray()));
    }

    @Test
    public void imagesPickedAfterAVisitToTheCameraScreenMakeADocument() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // Each settle waits through CaptureTest.shows until the label is on screen, and only then
        // is it clicked.
        MainActivityTest.settle(controller, CaptureTest.shows(controller, "Scan")).performClick("Scan");
        // The camera screen (its permission not asked for yet) and back to the library.
        MainActivityTest.settle(controller, CaptureTest.shows(controller, "Allow camera")).performClick("Back");
        MainActivityTest.settle(controller, CaptureTest.shows(controller, "Import photos")).performClick("Import photos");
        // Lets the Import photos click run before the started activity is read back.
        Start.settle(controller.get().getWindow().getDecorView());
        // The picker's request intent, which receiveResult must be given so that the result is
        // routed back to the activity.
        ShadowActivity.IntentForResult picker = shadowOf(controller.get()).getNextStartedActivityForResult();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImportSharedImagesTest.sheet(600, 800).compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent picked = new Intent();
        // The image comes back as ClipData here, while the rebuild test uses setData, so the two
        // shapes of picker result are both exercised.
        picked.setClipData(ClipData.newRawUri(null, ImportSharedImagesTest.share("picked.png", png.toByteArray())));
        shadowOf(controller.get()).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        java.io.File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        MainActivityTest.settle(controller, () -> db.exists() && "READY".equals(MainActivityTest.query(db, "SELECT status FROM page")));
        // Count and status in one string: a second page or a status other than READY both fail it.
        assertEquals("1 READY", MainActivityTest.query(db, "SELECT COUNT(*) || ' ' || status FROM page"));
    }

    @Test
    public void imagesPickedWhileTheActivityWasRebuiltMakeADocument() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        MainActivityTest.settle(controller, CaptureTest.shows(controller, "Import photos")).performClick("Import photos");
        Start.settle(controller.get().getWindow().getDecorView());
        ShadowActivity.IntentForResult picker = shadowOf(controller.get()).getNextStartedActivityForResult();
        // Turned while the picker is open: the activity is rebuilt, and the result comes back before it is resumed.
        Bundle saved = new Bundle();
        // Set by reflection so that the teardown below counts as a configuration change, as on a
        // rotation.
        org.robolectric.util.ReflectionHelpers.setField(Activity.class, controller.get(), "mChangingConfigurations", true);
        controller.pause().stop().saveInstanceState(saved);
        // Taken before destroy and given to the new activity, so anything retained across the
        // change reaches it.
        Object retained = controller.get().onRetainNonConfigurationInstance();
        controller.destroy();
        ActivityController<MainActivity> rebuilt = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        shadowOf(rebuilt.get()).setLastNonConfigurationInstance(retained);
        // The rebuilt activity is created and restored but not resumed, so the picker result
        // arrives before resume, as after a real rotation.
        rebuilt.create(saved).start().restoreInstanceState(saved).postCreate(saved);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImportSharedImagesTest.sheet(600, 800).compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent picked = new Intent().setData(ImportSharedImagesTest.share("picked.png", png.toByteArray()));
        shadowOf(rebuilt.get()).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        rebuilt.resume().visible();
        try {
            java.io.File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
            MainActivityTest.settle(rebuilt, () -> db.exists() && "READY".equals(MainActivityTest.query(db, "SELECT status FROM page")));
            assertEquals("1 READY", MainActivityTest.query(db, "SELECT COUNT(*) || ' ' || status FROM page"));
        } finally {
            // Only the rebuilt activity is torn down here, since the first one was destroyed
            // during the rebuild.
            rebuilt.pause().stop().destroy();
        }
    }
}

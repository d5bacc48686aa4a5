package io.github.dralera.folio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import unnamed.CameraHardware;
import unnamed.ComposeView;

/** The capture screen, from the library's Scan. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureTest {

    @org.junit.Before
    public void decodeOnMainThread() throws java.io.IOException {
        Start.decodeOnMainThread();
    }

    @Test
    public void refusedCameraShowsTheNoPhotographyScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        ComposeView view = MainActivityTest.settle(controller, shows(controller, "Scan"));
        view.performClick("Scan");
        view = Start.settle(controller.get().getWindow().getDecorView());
        assertTrue(view.performClick("Allow camera"));
        Start.settle(controller.get().getWindow().getDecorView());
        // A first refusal: Android may still ask, so the rationale shows again; a refusal with no rationale due is final.
        shadowOf(controller.get().getPackageManager()).setShouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA, true);
        ShadowActivity.IntentForResult request = shadowOf(controller.get()).getNextStartedActivityForResult();
        shadowOf(controller.get()).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        view = Start.settle(controller.get().getWindow().getDecorView());
        assertTrue(view.describe(), view.describe().contains("Scan with the camera") && view.performClick("Allow camera"));
        shadowOf(controller.get().getPackageManager()).setShouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA, false);
        Start.settle(controller.get().getWindow().getDecorView());
        request = shadowOf(controller.get()).getNextStartedActivityForResult();
        shadowOf(controller.get()).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        String screen = Start.settle(controller.get().getWindow().getDecorView()).describe();
        assertTrue(screen, screen.contains("Camera access is off") && screen.contains("Allow camera") && screen.contains("Open settings"));
    }

    @Test
    public void shutterAddsAPageOfTheDrawnSheet() throws Exception {
        ActivityController<MainActivity> controller = scan(sheet(Color.GRAY, Color.WHITE));
        ComposeView view = MainActivityTest.settle(controller, shows(controller, "Document found"));
        assertTrue(view.describe(), view.performClick("Take photo"));
        view = MainActivityTest.settle(controller, shows(controller, "1 page captured"));
        assertTrue(view.describe(), view.performClick("1 page captured"));
        File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        MainActivityTest.settle(controller, () -> db.exists() && "READY".equals(MainActivityTest.query(db, "SELECT status FROM page")));
        assertEquals("1 READY 0.17,0.15", MainActivityTest.query(db, "SELECT COUNT(*) || ' ' || status || ' ' || printf('%.2f,%.2f', "
                + "substr(auto_corners, 1, instr(auto_corners, ',') - 1), substr(auto_corners, instr(auto_corners, ',') + 1, 6)) FROM page"));
        // The picture, a work file, is gone once imported.
        assertEquals(0, new File(RuntimeEnvironment.getApplication().getCacheDir(), "work/capture").list().length);
        // The new document is open in the capture screen's place: its Back goes to the library.
        view = MainActivityTest.settle(controller, shows(controller, "Add pages"));
        assertTrue(view.describe(), view.describe().contains("Add pages") && view.performClick("Back"));
        String screen = MainActivityTest.settle(controller, shows(controller, "Import photos")).describe();
        assertTrue(screen, screen.contains("Import photos") && !screen.contains("Take photo"));
    }

    @Test
    public void pagesForAFullDocumentAreRefusedWithTheMessage() throws Exception {
        ActivityController<MainActivity> controller = scan(sheet(Color.GRAY, Color.WHITE));
        MainActivityTest.settle(controller, shows(controller, "Document found")).performClick("Take photo");
        MainActivityTest.settle(controller, shows(controller, "1 page captured")).performClick("1 page captured");
        File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        MainActivityTest.settle(controller, () -> db.exists() && "READY".equals(MainActivityTest.query(db, "SELECT status FROM page")));
        assertTrue(MainActivityTest.settle(controller, shows(controller, "Add pages")).performClick("Add pages"));
        MainActivityTest.settle(controller, shows(controller, "Document found")).performClick("Take photo");
        // Meanwhile the document is filled up to its 100 pages.
        try (android.database.sqlite.SQLiteDatabase database = android.database.sqlite.SQLiteDatabase.openDatabase(db.getPath(), null, 0)) {
            for (int i = 1; i < 100; i++) {
                database.execSQL("INSERT INTO page SELECT ?, document_id, ?, source_id, corners, auto_corners, rotation, mode, brightness, contrast, "
                        + "status, edit_version, created_at, deleted_at FROM page LIMIT 1", new Object[]{"filler" + i, i});
            }
        }
        MainActivityTest.settle(controller, shows(controller, "1 page captured")).performClick("1 page captured");
        MainActivityTest.settle(controller, () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals("Couldn't add the pages. A document holds at most 100 pages.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("100", MainActivityTest.query(db, "SELECT COUNT(*) FROM page"));
        // The refused picture is not left behind.
        assertEquals(0, new File(RuntimeEnvironment.getApplication().getCacheDir(), "work/capture").list().length);
    }

    @Test
    public void theDiscardDialogCountsAPictureLandedWhileItIsOpen() throws Exception {
        ActivityController<MainActivity> controller = scan(sheet(Color.GRAY, Color.WHITE));
        MainActivityTest.settle(controller, shows(controller, "Document found")).performClick("Take photo");
        ComposeView view = MainActivityTest.settle(controller, shows(controller, "1 page captured"));
        // A second picture is taken; Back asks before it has landed, then it lands under the open dialog.
        view.performClick("Take photo");
        controller.get().onBackPressed();
        MainActivityTest.settle(controller, shows(controller, "2 pages captured"));
        String dialog = Start.describeDialog();
        assertTrue(dialog, dialog.startsWith("dialog: Discard 2 pages?\n"));
    }

    @Test
    public void darkSceneGivesTheDarkHint() throws Exception {
        ActivityController<MainActivity> controller = scan(sheet(Color.rgb(20, 20, 20), Color.rgb(60, 60, 60)));
        String screen = MainActivityTest.settle(controller, shows(controller, "Too dark")).describe();
        assertTrue(screen, screen.contains("Too dark, add more light"));
    }

    @Test
    public void torchLightsTheCamera() throws Exception {
        ActivityController<MainActivity> controller = scan(sheet(Color.GRAY, Color.WHITE));
        ComposeView view = MainActivityTest.settle(controller, shows(controller, "Turn on the torch"));
        assertTrue(view.describe(), view.performClick("Turn on the torch"));
        view = MainActivityTest.settle(controller, () -> CameraHardware.open("0").torch && shows(controller, "Turn off the torch").getAsBoolean());
        assertTrue(view.describe(), CameraHardware.open("0").torch);
        assertTrue(view.performClick("Turn off the torch"));
        MainActivityTest.settle(controller, () -> !CameraHardware.open("0").torch);
        assertFalse(CameraHardware.open("0").torch);
    }

    @Test
    public void leavingTheAppClosesTheCamera() throws Exception {
        ActivityController<MainActivity> controller = scan(sheet(Color.GRAY, Color.WHITE));
        MainActivityTest.settle(controller, shows(controller, "Turn on the torch")).performClick("Turn on the torch");
        MainActivityTest.settle(controller, () -> CameraHardware.open("0").torch);
        // Home: the activity stops, and the camera with it (its torch goes out).
        controller.pause().stop();
        assertFalse(CameraHardware.open("0").torch);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "land")
    public void thePictureStaysAboveTheShutterInLandscape() throws Exception {
        ActivityController<MainActivity> controller = scan(sheet(Color.GRAY, Color.WHITE));
        ComposeView view = MainActivityTest.settle(controller, shows(controller, "Document found"));
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        // The 168 dp strip of the shutter and the count is left blank: left of the shutter, 30 dp into it, the screen's dark ground.
        float density = view.getResources().getDisplayMetrics().density;
        int ground = screen.getPixel(view.getWidth() / 2 - Math.round(100 * density), view.getHeight() - Math.round(138 * density));
        assertTrue(Integer.toHexString(ground), Color.red(ground) < 40);
    }

    /** A sheet on a table, as the JPEG file the stand-in camera looks at. */
    static File sheet(int table, int sheet) throws java.io.IOException {
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(table);
        Paint paint = new Paint();
        paint.setColor(sheet);
        canvas.drawRect(100, 120, 500, 680, paint);
        File file = File.createTempFile("scene", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Starts the app with a back camera looking at scene and the camera allowed, and taps Scan. */
    static ActivityController<MainActivity> scan(File scene) throws Exception {
        System.setProperty("folio.camera.image", scene.getPath());
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", characteristics);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        MainActivityTest.settle(controller, shows(controller, "Scan")).performClick("Scan");
        scanned = controller;
        return controller;
    }

    /** The activity scan started; its camera's frames would otherwise run on into the tests that follow. */
    private static ActivityController<MainActivity> scanned;

    /** Whether the activity's screen shows text now. */
    static java.util.function.BooleanSupplier shows(ActivityController<MainActivity> controller, String text) {
        return () -> {
            ComposeView view = Start.find(controller.get().getWindow().getDecorView());
            return view != null && view.describe().contains(text);
        };
    }

    @org.junit.After
    public void noCamera() {
        System.clearProperty("folio.camera.image");
        if (scanned != null && scanned.get().getLifecycle().currentState.compareTo(unnamed.LifecycleState.STARTED) >= 0) {
            scanned.pause().stop();
        }
        scanned = null;
    }
}

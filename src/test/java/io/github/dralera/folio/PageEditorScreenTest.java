package io.github.dralera.folio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ComposeView;

/**
 * A shared image's page opened in the editor from its document's grid: a drag of the crop's top-left
 * corner stores new corners; Rotate right twice and Save store the page turned a half.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageEditorScreenTest {

    @org.junit.Before
    public void decodeOnMainThread() throws java.io.IOException {
        Start.decodeOnMainThread();
    }

    File db;
    ActivityController<MainActivity> controller;

    /** A shared 600 x 800 sheet's page, imported and opened in the editor. */
    ComposeView openEditor() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImportSharedImagesTest.sheet(600, 800).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = ImportSharedImagesTest.share("sheet.png", png.toByteArray());
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        MainActivityTest.settle(controller, () -> "READY".equals(MainActivityTest.query(db, "SELECT status FROM page")));
        ComposeView view = MainActivityTest.settle(controller, () -> true);
        assertTrue(view.describe(), view.performClick("1"));
        return MainActivityTest.settle(controller, () -> true);
    }

    @Test
    public void dragAndRotateInTheEditorAreStored() throws Exception {
        ComposeView view = openEditor();
        String corners = MainActivityTest.query(db, "SELECT corners FROM page");
        assertTrue(view.describe(), view.describe().contains("Detected corners"));
        // The 600 x 800 sheet fills the canvas's 180 px height under the tool bar (at 104), centred:
        // no outline is found on it, so the crop's top-left corner is the picture's, at (92, 104).
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 96, 108, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 110, 120, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 130, 140, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 130, 140, 0));
        MainActivityTest.settle(controller, () -> !java.util.Objects.equals(corners, MainActivityTest.query(db, "SELECT corners FROM page")));
        assertNotEquals(corners, MainActivityTest.query(db, "SELECT corners FROM page"));

        assertTrue(view.performClick("Rotate"));
        view = MainActivityTest.settle(controller, () -> true);
        // Two quick taps, the second before the page is read again: a half turn.
        assertTrue(view.describe(), view.performClick("Rotate right"));
        assertTrue(view.describe(), view.performClick("Rotate right"));
        view = MainActivityTest.settle(controller, () -> true);
        assertTrue(view.performClick("Save"));
        MainActivityTest.settle(controller, () -> "180".equals(MainActivityTest.query(db, "SELECT rotation FROM page")));
        assertEquals("180", MainActivityTest.query(db, "SELECT rotation FROM page"));
    }

    @Test
    public void aCornerDraggedWhileASecondFingerTouchesIsStoredWhenTheFirstLifts() throws Exception {
        ComposeView view = openEditor();
        try {
            String corners = MainActivityTest.query(db, "SELECT corners FROM page");
            // The crop's top-left corner (92, 104) dragged by a first finger; a second one touches the page, then the
            // first lifts (ACTION_POINTER_UP of index 0) and the second after it.
            MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
            ids[0].id = 0;
            ids[1].id = 1;
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = 130;
            at[0].y = 140;
            at[1].x = 250;
            at[1].y = 250;
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 96, 108, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 130, 140, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                    2, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_POINTER_UP, 2, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 1, new MotionEvent.PointerProperties[]{ids[1]},
                    new MotionEvent.PointerCoords[]{at[1]}, 0, 0, 1f, 1f, 0, 0, 0, 0));
            MainActivityTest.settle(controller, () -> !java.util.Objects.equals(corners, MainActivityTest.query(db, "SELECT corners FROM page")));
            assertNotEquals(corners, MainActivityTest.query(db, "SELECT corners FROM page"));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aCropAfterARotationShowsThePageTurned() throws Exception {
        ComposeView view = openEditor();
        assertTrue(view.performClick("Rotate"));
        view = MainActivityTest.settle(controller, () -> true);
        assertTrue(view.performClick("Rotate right"));
        MainActivityTest.settle(controller, () -> "90".equals(MainActivityTest.query(db, "SELECT rotation FROM page")));
        assertTrue(view.performClick("Crop"));
        view = MainActivityTest.settle(controller, () -> true);
        // Turned a quarter right, the sheet (800 x 600) fills the canvas's 180 px height from x 40: the corner
        // shown at its top left, (40, 104), is the sheet's bottom-left one, and a drag of it moves that one.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 44, 108, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 60, 120, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 80, 140, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 80, 140, 0));
        MainActivityTest.settle(controller, () -> MainActivityTest.query(db, "SELECT corners FROM page") != null);
        assertTrue(MainActivityTest.query(db, "SELECT corners FROM page"),
                String.valueOf(MainActivityTest.query(db, "SELECT corners FROM page")).startsWith("0.0,0.0,1.0,0.0,1.0,1.0,0.17"));
    }

    @Test
    public void aPageOpenedWhileItIsImportedCanBeCroppedOnceItIsDone() throws Exception {
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImportSharedImagesTest.sheet(600, 800).compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        controller = PagesReorderTest.sharedWithSecondHeld(release, jpeg.toByteArray());
        db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        try {
            // Page 2, still being imported, opened in the editor: its crop shows no picture yet.
            ComposeView view = MainActivityTest.settle(controller, () -> true);
            assertTrue(view.describe(), view.performClick("Page 2"));
            assertTrue(MainActivityTest.settle(controller, () -> true).describe().contains("Detected corners"));
        } finally {
            release.countDown();
        }
        try {
            // Its import ends: its picture is shown (it stayed blank, the crop taking no drag, until another tool was
            // picked), and a drag of its top-left corner, at (92, 104) as in the first test, is stored.
            MainActivityTest.settle(controller, () -> "2".equals(MainActivityTest.query(db, "SELECT COUNT(*) FROM page WHERE status = 'READY'")));
            ComposeView view = MainActivityTest.settle(controller, () -> true);
            String corners = "SELECT corners FROM page ORDER BY order_index DESC LIMIT 1";
            String imported = MainActivityTest.query(db, corners);
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 96, 108, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 110, 120, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 130, 140, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 130, 140, 0));
            MainActivityTest.settle(controller, () -> !java.util.Objects.equals(imported, MainActivityTest.query(db, corners)));
            assertNotEquals(imported, MainActivityTest.query(db, corners));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aDragAlongTheBrightnessSliderIsStoredWhereItEnds() throws Exception {
        ComposeView view = openEditor();
        assertTrue(view.performClick("Enhance"));
        view = MainActivityTest.settle(controller, () -> true);
        assertTrue(view.describe(), view.describe().contains("Brightness [0,378"));
        // The slider runs across the 320 px width just under its label, -100% to +100%: from its
        // middle (0) to three quarters (+50%), a step at a time, each step changing the page.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 160, 405, 0));
        for (int x = 170; x <= 240; x += 10) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + x, MotionEvent.ACTION_MOVE, x, 405, 0));
            view = MainActivityTest.settle(controller, () -> true);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 240, 405, 0));
        MainActivityTest.settle(controller, () -> "0.5".equals(MainActivityTest.query(db, "SELECT brightness FROM page")));
        assertEquals("0.5", MainActivityTest.query(db, "SELECT brightness FROM page"));
        assertTrue(view.describe(), view.describe().contains("+50%"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "land")
    public void blackAndWhiteIsReachableInLandscape() throws Exception {
        ComposeView view = openEditor();
        try {
            assertTrue(view.performClick("Enhance"));
            view = MainActivityTest.settle(controller, () -> true);
            // A finger drags the part under the tool bar up (470 x 320 dp), then touches the middle of B&W's label as drawn.
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 235, 300, 0));
            for (int y = 280; y >= 120; y -= 20) {
                view.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000 + 300 - y, MotionEvent.ACTION_MOVE, 235, y, 0));
            }
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 1500, MotionEvent.ACTION_UP, 235, 120, 0));
            view = MainActivityTest.settle(controller, () -> true);
            java.util.regex.Matcher bounds = java.util.regex.Pattern.compile("\\nB&W \\[(\\d+),(\\d+) (\\d+),(\\d+)]").matcher(view.describe());
            assertTrue(view.describe(), bounds.find());
            int top = Integer.parseInt(bounds.group(2));
            int bottom = Integer.parseInt(bounds.group(4));
            assertTrue(view.describe(), top < bottom && bottom <= 320);
            view.tap((Integer.parseInt(bounds.group(1)) + Integer.parseInt(bounds.group(3))) / 2f, (top + bottom) / 2f);
            view = MainActivityTest.settle(controller, () -> true);
            assertTrue(view.performClick("Save"));
            MainActivityTest.settle(controller, () -> "BW".equals(MainActivityTest.query(db, "SELECT mode FROM page")));
            assertEquals("BW", MainActivityTest.query(db, "SELECT mode FROM page"));
        } finally {
            controller.pause().stop().destroy();
        }
    }
}

package io.github.dralera.folio;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The scrolled lists (the library's rows, a document's pages grid) under real touches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LongListsTest {

    @org.junit.Before
    public void decodeOnMainThread() throws java.io.IOException {
        Start.decodeOnMainThread();
    }

    @Test
    public void aTapThatMovesAFewPixelsOpensThePage() throws Exception {
        // A finger's tap: down, a move of 3 px (within the touch slop), up.
        String screen = touchPage2(new float[][]{{MotionEvent.ACTION_DOWN, 0, 0}, {MotionEvent.ACTION_MOVE, 30, 3}, {MotionEvent.ACTION_UP, 60, 3}});
        assertTrue(screen, screen.contains("Crop") && !screen.contains("Select"));
    }

    @Test
    public void aTouchTheSystemCancelsOpensNoPage() throws Exception {
        // A finger down on page 2, then the gesture cancelled (ACTION_CANCEL: taken by the system): no tap.
        String screen = touchPage2(new float[][]{{MotionEvent.ACTION_DOWN, 0, 0}, {MotionEvent.ACTION_CANCEL, 30, 0}});
        assertTrue(screen, screen.contains("Select") && !screen.contains("Crop"));
    }

    /** Touches (action, ms after the start, px down) at the centre of page 2 of a shared two-page document; the screen after. */
    static String touchPage2(float[][] touches) throws Exception {
        ActivityController<MainActivity> controller = PagesReorderTest.shareLightThenDarkPage();
        try {
            unnamed.ComposeView view = MainActivityTest.settle(controller, () -> true);
            float[] page = centre(view, "Page 2");
            long start = SystemClock.uptimeMillis();
            for (float[] touch : touches) {
                MotionEvent event = MotionEvent.obtain(start, start + (long) touch[1], (int) touch[0], page[0], page[1] + touch[2], 0);
                view.dispatchTouchEvent(event);
                event.recycle();
            }
            return MainActivityTest.settle(controller, () -> true).describe();
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** The centre, in px, of the clickable node labelled label, read off its drawn bounds (dp). */
    static float[] centre(unnamed.ComposeView view, String label) {
        java.util.regex.Matcher node = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(label)
                + " \\(click\\) \\[(\\d+),(\\d+) (\\d+),(\\d+)]").matcher(view.describe());
        assertTrue(view.describe(), node.find());
        float density = view.getResources().getDisplayMetrics().density;
        return new float[]{(Integer.parseInt(node.group(1)) + Integer.parseInt(node.group(3))) / 2f * density,
                (Integer.parseInt(node.group(2)) + Integer.parseInt(node.group(4))) / 2f * density};
    }
}

package io.github.dralera.folio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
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
        ComposeView view = MainActivityTest.settle(controller, () -> false);
        view.performClick("Scan");
        view = Start.settle(controller.get().getWindow().getDecorView());
        assertTrue(view.performClick("Allow camera"));
        Start.settle(controller.get().getWindow().getDecorView());
        // The permission request is refused.
        ShadowActivity.IntentForResult request = shadowOf(controller.get()).getNextStartedActivityForResult();
        shadowOf(controller.get()).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        String screen = Start.settle(controller.get().getWindow().getDecorView()).describe();
        assertTrue(screen, screen.contains("Camera access is off") && screen.contains("Allow camera") && screen.contains("Open settings"));
    }
}

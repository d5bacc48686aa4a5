package io.github.dralera.folio;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;
import unnamed.RecomposeLoop;

/**
 * Robolectric keeps the app's classes, and so RecomposeLoop's write observers, from one test to the next, but
 * not its windows: each test starts with no observers and with the loopers' queues emptied again, so that an
 * earlier test's background work, ending late, can't lay out that test's views again in the next one.
 */
public class ForgetOldWindows implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        RecomposeLoop.writeObservers.clear();
        ShadowPausedLooper.resetLoopers();
    }
}

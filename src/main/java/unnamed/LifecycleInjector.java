/*
 * Each activity gets its own callback object holding that activity's registry, and the events go
 * out from the pre and post hooks, so observers see ON_CREATE, ON_START and ON_RESUME after the
 * activity's own onCreate, onStart and onResume have run, and see ON_PAUSE, ON_STOP and ON_DESTROY
 * before its onPause, onStop and onDestroy run.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * androidx.lifecycle's ReportFragment: moves a BaseActivity's lifecycle registry with the
 * activity's own callbacks (after create, start and resume; before pause, stop and destroy).
 */
public final class LifecycleInjector implements Application.ActivityLifecycleCallbacks {
    public final LifecycleRegistry registry;

    public LifecycleInjector(LifecycleRegistry registry) {
        this.registry = registry;
    }

    public static void inject(BaseActivity activity) {
        // The registry is read once here; if this is called twice for one activity, each event
        // reaches the registry twice, and the second call does nothing because the state already
        // matches.
        activity.registerActivityLifecycleCallbacks(new LifecycleInjector(activity.lifecycleRegistry));
    }

    /**
     * The plain callbacks stay empty because the pre and post variants carry all the events.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        // An observer added during onCreate is caught up to nothing, since the state is still
        // INITIALIZED, and then receives ON_CREATE from here.
        registry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        registry.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        // The pause is sent while the activity is still resumed, before its onPause body runs.
        registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        registry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

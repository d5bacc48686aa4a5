/*
 * Drives a BaseActivity subclass through create, start, resume, pause, stop and destroy with
 * Robolectric's ActivityController, and checks the lifecycle registry it exposes. Two observers
 * are attached at different moments: an annotated one after create, and a plain callback one after
 * resume. The second shows how the registry catches a late observer up. The order of the
 * controller calls matters, because each assertion reads the state reached by the step before it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** BaseActivity's lifecycle registry follows the activity, and tells its observers each event. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LifecycleTest {

    /**
     * An empty subclass, so the test exercises only BaseActivity's own lifecycle wiring.
     */
    public static class HostActivity extends BaseActivity {
    }

    /** An observer of the annotated kind, as LifecycleObserverAdapter is. */
    public static class Recorder implements LifecycleObserver {
        /**
         * Only the three events its methods are annotated for leave an entry here, so ON_RESUME
         * and ON_PAUSE are not recorded.
         */
        final List<String> seen = new ArrayList<>();

        @OnEvent(LifecycleEvent.ON_START)
        public void started(LifecycleOwner owner) {
            seen.add("start");
        }

        @OnEvent(LifecycleEvent.ON_STOP)
        public void stopped(LifecycleOwner owner) {
            seen.add("stop");
        }

        @OnEvent(LifecycleEvent.ON_DESTROY)
        public void destroyed(LifecycleOwner owner) {
            seen.add("destroy");
        }
    }

    @Test
    public void registryFollowsTheActivityAndObserversHearEachEvent() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        HostActivity activity = controller.create().get();
        LifecycleRegistry registry = activity.lifecycleRegistry;
        // After create() alone the registry reports CREATED.
        assertEquals(LifecycleState.CREATED, registry.currentState);

        Recorder recorder = new Recorder();
        // Added while CREATED: any ON_CREATE used to catch it up has no annotated method, so the
        // list starts empty.
        registry.addObserver(recorder);
        controller.start().resume();
        assertEquals(LifecycleState.RESUMED, registry.currentState);

        // An observer added late is first brought up to the current state.
        List<LifecycleEvent> late = new ArrayList<>();
        registry.addObserver(new LifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
                late.add(event);
            }
        });
        assertEquals(Arrays.asList(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), late);

        // ON_PAUSE also reaches the recorder, but it has no method for it, so the list ends as
        // start, stop, destroy.
        controller.pause().stop().destroy();
        assertEquals(LifecycleState.DESTROYED, registry.currentState);
        assertEquals(Arrays.asList("start", "stop", "destroy"), recorder.seen);
        // After its catch-up the late observer keeps receiving events, and the last one is
        // ON_DESTROY.
        assertEquals(LifecycleEvent.ON_DESTROY, late.get(late.size() - 1));
    }
}

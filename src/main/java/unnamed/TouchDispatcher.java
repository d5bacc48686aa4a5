package unnamed;

import android.view.MotionEvent;

/** The handler an interop filter gives each motion event to. */
public interface TouchDispatcher {
    void dispatch(MotionEvent event);
}

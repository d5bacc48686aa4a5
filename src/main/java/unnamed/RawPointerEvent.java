package unnamed;

import android.view.MotionEvent;
import java.util.List;

/** A platform touch event as Compose takes it in: the data of each pointer, and the MotionEvent. */
public final class RawPointerEvent {
    public final List pointers;
    public final MotionEvent motionEvent;

    public RawPointerEvent(List pointers, MotionEvent motionEvent) {
        this.pointers = pointers;
        this.motionEvent = motionEvent;
    }
}

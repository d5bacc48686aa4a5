package unnamed;

import kotlin.Unit;

/** Kind 9: a status monitor's availability events (entered, exited, reset) of its camera passed on to its events. */
public final class i implements Binder {
    public final Object first;
    public final Object second;
    public final byte kind;

    public i(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        CameraStatusMonitor monitor = (CameraStatusMonitor) first;
        Object camera = event instanceof StatusEntered ? ((StatusEntered) event).status
                : event instanceof StatusExited ? ((StatusExited) event).status : monitor.cameraId;
        if (monitor.cameraId.equals(camera)) {
            monitor.events.tryEmit(event);
        }
        return Unit.INSTANCE;
    }
}

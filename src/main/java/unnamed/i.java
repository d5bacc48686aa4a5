package unnamed;

import kotlin.Unit;

/** Kind 9: a status monitor's availability events (entered, exited, reset) of its camera passed on to its events. */
public final class i implements Binder, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    /** Kind 7 (StartupCoroutine's second job): the controller (first) starts with its mapper's (second) value. */
    public i(Object first, Object second, kotlin.coroutines.Continuation completion, byte kind) {
        this(first, second, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Kind 24 (ThumbnailCache.g): the chain (second) run with its request.
        if (kind == 24) {
            return ((nx) second).run((kotlin.coroutines.Continuation) continuation);
        }
        return StartupBodies.start((StartupController) first, (StartupMapper) second);
    }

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

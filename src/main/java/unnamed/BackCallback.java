package unnamed;

import kotlin.Unit;

/**
 * What a back press runs (kind 0: the capture screen's back, which closes the screen, or asks
 * first when pages were captured; kind 1: a registry's, which tells the callbacks registered with it).
 */
public class BackCallback implements FrameSource2 {
    public final Object target;
    public final byte kind;

    public BackCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            // A registry's back press: each callback registered with it is told.
            for (Object callback : ((Registry) target).callbacks) {
                ((Callback) callback).deliver(Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        if (kind != 0) {
            throw new IllegalStateException("BackCallback kind " + kind);
        }
        ((PermissionCallback) target).send(CloseEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}

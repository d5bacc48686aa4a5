package unnamed;

import kotlin.Unit;

/** The update dialog's dismiss request (kind 1): it runs onDismiss unless the update is required. */
public final class DismissLambda implements FrameSource2 {
    public final boolean required;
    public final FrameSource2 onDismiss;
    public final byte kind;

    public DismissLambda(boolean required, FrameSource2 onDismiss, byte kind) {
        this.required = required;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!required) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}

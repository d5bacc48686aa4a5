package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns MergedComposables.drawRequirementSwitch (the update dialog, which a required update cannot dismiss) with the arguments of its last call. */
public final class RequirementUpdate implements Function2 {
    public final RequirementMode mode;
    public final FrameSource2 onConfirm;
    public final FrameSource2 onDismiss;
    public final int changed;

    public RequirementUpdate(RequirementMode mode, FrameSource2 onConfirm, FrameSource2 onDismiss, int changed, byte variant) {
        this.mode = mode;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        MergedComposables.drawRequirementSwitch(mode, onConfirm, onDismiss, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

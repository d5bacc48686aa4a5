/*
 * Stores the arguments of one animateVisibility call and, when invoked with a composer, makes that
 * same call again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AnimationSpecs.animateVisibility with the arguments of its last call. */
public final class VisibilityRestarter implements Function2 {
    public final VisibilityState state;
    public final FrameSource2 onFinished;
    public final int changed;

    public VisibilityRestarter(VisibilityState state, FrameSource2 onFinished, int changed) {
        this.state = state;
        this.onFinished = onFinished;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The low bit is set on the rerun, so changed 6 becomes 7 and 7 stays 7.
        AnimationSpecs.animateVisibility(state, onFinished, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

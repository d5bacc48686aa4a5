/*
 * Runs after composition to bring a HandleState up to date. It passes on new ends and config only
 * when they differ, so the next frame continues from the current value.
 */
package unnamed;

import kotlin.Unit;

/** After each composition, hands a HandleState its latest ends and config when they changed (kind 4). */
public final class HandleUpdater implements FrameSource2 {
    public final Float start;
    public final HandleState state;
    public final Float end;
    public final HandleConfig config;
    public final byte kind;

    public HandleUpdater(Float start, HandleState state, Float end, HandleConfig config, byte kind) {
        this.start = start;
        this.state = state;
        this.end = end;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The boxed Float ends are compared by value, but config is compared by reference. A new
        // but equal config still triggers an update.
        if (!start.equals(state.start) || !end.equals(state.end) || config != state.config) {
            state.update(start, end, config);
        }
        return Unit.INSTANCE;
    }
}

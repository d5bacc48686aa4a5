package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A recomposer's phase as a state flow; set writes it (expected null: whatever it was before). */
public final class ComposerState {
    public final MutableStateFlow<Object> flow;

    public ComposerState(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public boolean set(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}

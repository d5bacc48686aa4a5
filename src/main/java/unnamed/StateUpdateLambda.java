package unnamed;

import kotlin.Unit;

/** Writes what it is given into a state, selected by kind: 5 is a text field's new text. */
public final class StateUpdateLambda implements Consumer {
    public final MutableState state;
    public final byte kind;

    public StateUpdateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}

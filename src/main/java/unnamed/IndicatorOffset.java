package unnamed;

import kotlin.jvm.functions.Function1;

/** The offset { } of a tab row's indicator: the state's left edge, on the row's top. */
public final class IndicatorOffset implements Function1<Object, Object> {
    public final IndicatorState state;
    public final byte kind;

    public IndicatorOffset(IndicatorState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return new PackedOffset((long) state.getLeft() << 32);
    }
}

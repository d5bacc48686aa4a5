/*
 * Sets a Boolean state on each call, chosen by kind: 13 negates its current value, 15 sets it true
 * and any other kind sets it false.
 */
package unnamed;

/** Changes a shown-or-not state: kind 13 flips it, 15 shows (menu opened), 16 hides (menu dismissed). */
public final class ToggleLambda implements FrameSource2 {
    public final MutableState state;
    public final byte kind;

    public ToggleLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                // The state must hold a Boolean: another value fails the cast, and null fails the
                // unboxing.
                state.setValue(!((Boolean) state.getValue()));
                break;
            case 15:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

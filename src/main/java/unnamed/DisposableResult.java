package unnamed;

import kotlin.Unit;

/**
 * What a DisposableEffect gives to run when it leaves; kind 1 (a text field's input start) leaves
 * nothing to undo, its session being ended by its holder.
 */
public final class DisposableResult implements FrameSource2 {
    public final byte kind;

    public DisposableResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * A deferred action gated by a boolean fixed at construction. Variant 0 runs the wrapped action
 * only when the flag is true, and any other variant runs it only when the flag is false. run()
 * returns Unit whether or not the action ran.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalAction implements FrameSource2 {
    public final byte variant;
    public final FrameSource2 action;
    public final boolean flag;

    public ConditionalAction(boolean z, FrameSource2 frameSource2, byte b) {
        this.variant = b;
        this.flag = z;
        this.action = frameSource2;
    }

    @Override // unnamed.FrameSource2
    public final Object run() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        FrameSource2 frameSource2 = this.action;
        boolean z = this.flag;
        switch (b) {
            case 0:
                if (z) {
                    frameSource2.run();
                }
                return unit;
            default:
                if (!z) {
                    frameSource2.run();
                }
                return unit;
        }
    }
}

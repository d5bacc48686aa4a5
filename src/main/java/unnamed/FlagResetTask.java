/*
 * Clears the flag on the given holder each time get is called. Mode 0 and every other mode do the
 * same thing, and get returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FlagResetTask
implements FrameSource2 {
    public final byte mode;
    public final FlagHolder value;

    public FlagResetTask(FlagHolder value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        FlagHolder holder = this.value;
        switch (this.mode) {
            default: {
                holder.flag = false;
                return unit;
            }
            case 0: {
                holder.flag = false;
                return unit;
            }
        }
    }
}

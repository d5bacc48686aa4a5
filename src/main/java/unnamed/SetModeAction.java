/*
 * Page action that carries an enhancement mode. Equality and hash depend on the mode alone.
 */
package unnamed;

public final class SetModeAction implements PageAction {

    public final EnhanceMode mode;

    public SetModeAction(EnhanceMode enhanceMode) {
        super();
        // Throws NullPointerException for a null mode.
        enhanceMode.getClass();
        this.mode = enhanceMode;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SetModeAction)) {
            return false;
        }
        // Modes are compared by identity.
        return this.mode == ((SetModeAction)other).mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "SetMode(mode=" + this.mode + ")";
    }
}

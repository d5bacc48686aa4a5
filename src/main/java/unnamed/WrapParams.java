package unnamed;

/** A dialog's window properties (Compose's DialogProperties): its kind, and whether back or a tap outside dismisses it. */
public final class WrapParams {
    public final int kind;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public WrapParams(int kind, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.kind = kind;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}

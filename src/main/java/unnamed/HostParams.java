package unnamed;

/** A hosted window's properties (Compose's PopupProperties): whether it takes focus, and whether back or a tap outside dismisses it. */
public final class HostParams {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public HostParams(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}

package unnamed;

/** Composition locals of popups: popupFlag is true inside a popup's content. */
public final class PopupLocals {
    public static final CompositionLocal popupFlag = new CompositionLocal(() -> Boolean.FALSE);

    private PopupLocals() {
    }
}

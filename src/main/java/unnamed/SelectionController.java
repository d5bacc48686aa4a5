package unnamed;

/**
 * A text field's selection handles: whether the field is focused, which handle is dragged (mode;
 * None when none), whether the selection is on, and the point the magnifier shows (a PackedOffset).
 */
public final class SelectionController {
    public boolean focused;
    public Mode mode = Mode.None;
    public boolean enabled;
    public final MutableValue magnifierCenter = new MutableValue(null);

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

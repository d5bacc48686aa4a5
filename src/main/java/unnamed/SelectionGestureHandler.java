package unnamed;

/**
 * A text field's selection drag: each move of the pointer asks for the selection at its position,
 * as the last update (value, position, whether it starts a selection, adjustment).
 */
public final class SelectionGestureHandler {
    public final Object selectionState;
    public EditorValue lastValue;
    public long lastPosition;
    public boolean startsSelection;
    public SelectionAdjustments adjustment;

    public SelectionGestureHandler(Object selectionState) {
        this.selectionState = selectionState;
    }

    public void updateSelection(EditorValue value, long position, boolean isStartOfSelection, SelectionAdjustments adjustment) {
        this.lastValue = value;
        this.lastPosition = position;
        this.startsSelection = isStartOfSelection;
        this.adjustment = adjustment;
    }
}

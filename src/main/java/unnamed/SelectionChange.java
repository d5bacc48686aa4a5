package unnamed;

/** A text field's new selection: its text, the selected range (packed as in TextRanges) and its composition (null: none). */
public final class SelectionChange {
    public final TextFieldState.FieldText text;
    public final long selection;
    public final Object composition;

    public SelectionChange(TextFieldState.FieldText text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}

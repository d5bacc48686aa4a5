package unnamed;

/** A text field's value: its text, selection and the input method's composing region (null when none), ranges packed as in TextRanges. */
public final class EditingState {
    public final String text;
    public final long selection;
    public final Long composition;

    public EditingState(String text, long selection, Long composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** copy as compiled callers make it: bit 0 of mask keeps the text, bit 1 the selection, bit 2 the composition. */
    public static EditingState copy(EditingState s, String text, long selection, int mask) {
        return new EditingState((mask & 1) != 0 ? s.text : text, (mask & 2) != 0 ? s.selection : selection, (mask & 4) != 0 ? s.composition : null);
    }
}

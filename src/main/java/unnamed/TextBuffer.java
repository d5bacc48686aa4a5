package unnamed;

/**
 * The text a field is editing with its selection and the composing region of the input method
 * (-1 and -1 when there is none), which the edit commands change.
 */
public final class TextBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public TextBuffer(String text, int selectionStart, int selectionEnd) {
        this.text = new StringBuilder(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    /** The composing range packed as RangePacking does, or null when nothing is being composed. */
    public Long composition() {
        return hasComposition() ? RangePacking.pack(compositionStart, compositionEnd) : null;
    }
}

package unnamed;

/**
 * Commits text: it replaces the composing region, or else the selection, and the cursor goes
 * newCursorPosition characters from it (1: right after the inserted text).
 */
public final class Insert extends CommitTextCommand {
    public final String text;
    public final int newCursorPosition;

    public Insert(String text, int newCursorPosition) {
        super(new InputText(text), newCursorPosition);
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void apply(TextBuffer buffer) {
        int start = buffer.hasComposition() ? buffer.compositionStart : Math.min(buffer.selectionStart, buffer.selectionEnd);
        int end = buffer.hasComposition() ? buffer.compositionEnd : Math.max(buffer.selectionStart, buffer.selectionEnd);
        buffer.text.replace(start, end, text);
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, buffer.text.length()));
        buffer.selectionStart = cursor;
        buffer.selectionEnd = cursor;
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }
}

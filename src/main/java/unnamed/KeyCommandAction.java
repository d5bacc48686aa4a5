/*
 * Applies one KeyCommand to an EditContext by reading the selection's two ends through TextRanges
 * and writing a new packed selection back. Moves collapse or extend the selection, while deletions
 * and line or tab inserts rebuild the text through replace, which leaves a caret after the
 * inserted text.
 */
package unnamed;

/**
 * Runs a key command on an EditContext (kind 21: the key handling of a text field): moves or
 * extends the selection or edits the text. A command the field does not take (a new line or tab
 * in a single-line field) clears executed, so the key is reported unhandled.
 */
public final class KeyCommandAction implements Binder {
    public final KeyCommand command;
    public final TextInputHandler handler;
    public final BooleanHolder executed;
    public final byte kind;

    public KeyCommandAction(KeyCommand command, TextInputHandler handler, BooleanHolder executed, byte kind) {
        this.command = command;
        this.handler = handler;
        this.executed = executed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        EditContext c = (EditContext) value;
        int start = TextRanges.start(c.selection);
        int end = TextRanges.end(c.selection);
        // The ends are ordered because start exceeds end when the selection runs backwards. Edits
        // and moves use min and max, while the SELECT commands keep start as the anchor.
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        int length = c.text.length();
        switch (command) {
            case LEFT_CHAR:
                // A caret moves one left and stops at 0, while a range collapses to its left edge:
                // caret 3 gives 2, and range 2..5 gives 2.
                c.selection = collapsed(min == max ? Math.max(0, min - 1) : min);
                break;
            case RIGHT_CHAR:
                c.selection = collapsed(min == max ? Math.min(length, max + 1) : max);
                break;
            case LINE_START:
            case HOME:
                c.selection = collapsed(0);
                break;
            case LINE_END:
            case END:
                c.selection = collapsed(length);
                break;
            case SELECT_LEFT_CHAR:
                // Only end moves, clamped at 0, so the selection grows or shrinks from start.
                c.selection = TextRanges.pack(start, Math.max(0, end - 1));
                break;
            case SELECT_RIGHT_CHAR:
                c.selection = TextRanges.pack(start, Math.min(length, end + 1));
                break;
            case SELECT_ALL:
                c.selection = TextRanges.pack(0, length);
                break;
            case DESELECT:
                c.selection = collapsed(end);
                break;
            case DELETE_PREV_CHAR:
                // A caret at 4 removes 3..4 and leaves the caret at 3. At 0, from equals to and
                // nothing is removed.
                replace(c, min == max ? Math.max(0, min - 1) : min, max, "");
                break;
            case DELETE_NEXT_CHAR:
                replace(c, min, min == max ? Math.min(length, max + 1) : max, "");
                break;
            case NEW_LINE:
            case TAB:
                if (handler.singleLine) {
                    // Only this branch clears executed, and the text is left unchanged.
                    executed.value = false;
                } else {
                    replace(c, min, max, command == KeyCommand.TAB ? "\t" : "\n");
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    private static long collapsed(int offset) {
        return TextRanges.pack(offset, offset);
    }

    private static void replace(EditContext c, int from, int to, String with) {
        c.text = c.text.substring(0, from) + with + c.text.substring(to);
        // Replacing 2..5 with "\n" puts the caret at 3.
        c.selection = collapsed(from + with.length());
    }
}

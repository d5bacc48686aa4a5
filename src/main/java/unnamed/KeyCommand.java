package unnamed;

/** What a key does in a text field; editing commands change the text and are skipped on a read-only field. */
public enum KeyCommand {
    LEFT_CHAR(false), RIGHT_CHAR(false), LINE_START(false), LINE_END(false), HOME(false), END(false),
    SELECT_LEFT_CHAR(false), SELECT_RIGHT_CHAR(false), SELECT_ALL(false), DESELECT(false),
    DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true), NEW_LINE(true), TAB(true);

    public final boolean editing;

    KeyCommand(boolean editing) {
        this.editing = editing;
    }
}

package unnamed;

/** Sets the composing text (a) with the cursor placed newCursorPosition (b) from it. */
public abstract class SetComposingTextCommand implements EditCommand {
    public final InputText a;
    public final int b;

    protected SetComposingTextCommand(InputText text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}

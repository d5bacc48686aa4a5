package unnamed;

/** Commits text (a) with the cursor placed newCursorPosition (b) from it; Insert is one. */
public abstract class CommitTextCommand implements EditCommand {
    public final InputText a;
    public final int b;

    protected CommitTextCommand(InputText text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}

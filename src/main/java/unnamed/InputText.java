package unnamed;

/** The text an input method commits or composes; U is the text itself. */
public final class InputText {
    public final String U;

    public InputText(String text) {
        this.U = text;
    }
}

package unnamed;

/** The margin picked in the export form. */
public final class TextFieldEventStyle implements TextFieldEvent {
    public final Margins style;

    public TextFieldEventStyle(Margins style) {
        this.style = style;
    }
}

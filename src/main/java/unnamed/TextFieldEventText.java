package unnamed;

/** The title typed into the export form. */
public final class TextFieldEventText implements TextFieldEvent {
    public final String text;

    public TextFieldEventText(String text) {
        this.text = text;
    }
}

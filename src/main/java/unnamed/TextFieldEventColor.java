package unnamed;

/** The orientation picked in the export form. */
public final class TextFieldEventColor implements TextFieldEvent {
    public final PageOrientation color;

    public TextFieldEventColor(PageOrientation color) {
        this.color = color;
    }
}

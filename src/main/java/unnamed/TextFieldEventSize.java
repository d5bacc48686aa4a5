package unnamed;

/** The quality picked in the export form. */
public final class TextFieldEventSize implements TextFieldEvent {
    public final ImageSpec size;

    public TextFieldEventSize(ImageSpec size) {
        this.size = size;
    }
}

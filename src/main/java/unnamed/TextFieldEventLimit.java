package unnamed;

/** The unit picked for a custom size target. */
public final class TextFieldEventLimit implements TextFieldEvent {
    public final SizeUnit limit;

    public TextFieldEventLimit(SizeUnit limit) {
        this.limit = limit;
    }
}

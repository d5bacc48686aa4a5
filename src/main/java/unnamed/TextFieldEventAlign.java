package unnamed;

/** The page size picked in the export form. */
public final class TextFieldEventAlign implements TextFieldEvent {
    public final PageSize align;

    public TextFieldEventAlign(PageSize align) {
        this.align = align;
    }
}

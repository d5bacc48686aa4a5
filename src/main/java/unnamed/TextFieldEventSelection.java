package unnamed;

/** The format picked in the export form. */
public final class TextFieldEventSelection implements TextFieldEvent {
    public final ExportFormat selection;

    public TextFieldEventSelection(ExportFormat selection) {
        this.selection = selection;
    }
}

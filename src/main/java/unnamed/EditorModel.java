package unnamed;

/** What an editor edits: its label and its current text. */
public final class EditorModel {
    public final String label;
    public final String text;

    public EditorModel(String label, String text) {
        this.label = label;
        this.text = text;
    }
}

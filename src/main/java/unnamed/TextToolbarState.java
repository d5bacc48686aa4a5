package unnamed;

/**
 * A text field's state as its context menu sees it: the text, the selection (in the shown text's
 * offsets, mapped back through offsetMapping), whether it can be edited, its classifier, and where
 * an edited text goes.
 */
public final class TextToolbarState {
    public final AnnotatedText text;
    public SelectionRange selection;
    public final OffsetMapping offsetMapping;
    public final ClassifierHolder classifier;
    public final boolean editable;
    public final Consumer onTextChange;

    public TextToolbarState(AnnotatedText text, SelectionRange selection, OffsetMapping offsetMapping, ClassifierHolder classifier,
            boolean editable, Consumer onTextChange) {
        this.text = text;
        this.selection = selection;
        this.offsetMapping = offsetMapping;
        this.classifier = classifier;
        this.editable = editable;
        this.onTextChange = onTextChange;
    }

    public boolean isEditable() {
        return editable;
    }

    public AnnotatedText annotatedText() {
        return text;
    }

    /** The selected part of the text ("" when nothing is selected). */
    public String selectedText() {
        if (text == null || selection == null) {
            return "";
        }
        int start = Math.min(selection.start(), selection.end());
        int end = Math.max(selection.start(), selection.end());
        return text.text.substring(Math.max(0, start), Math.min(text.text.length(), end));
    }

    /** The text with the selection replaced by insert, handed to onTextChange. */
    public void replaceSelection(String insert) {
        String current = text != null ? text.text : "";
        int start = selection != null ? Math.min(selection.start(), selection.end()) : current.length();
        int end = selection != null ? Math.max(selection.start(), selection.end()) : current.length();
        start = Math.max(0, Math.min(start, current.length()));
        end = Math.max(start, Math.min(end, current.length()));
        onTextChange.invoke(current.substring(0, start) + insert + current.substring(end));
        selection = new SelectionRange(TextRanges.pack(start + insert.length(), start + insert.length()));
    }

    public void selectAll() {
        selection = new SelectionRange(TextRanges.pack(0, text != null ? text.text.length() : 0));
    }
}

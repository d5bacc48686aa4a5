package unnamed;

/** The text and selection a key command works on, starting from a field's value; the command changes them in place. */
public final class EditContext {
    public final EditingState initial;
    public final Object textLayout;
    public final Object snapshot;
    public final EditProcessor processor;
    public String text;
    public long selection;

    public EditContext(EditingState initial, Object textLayout, Object snapshot, EditProcessor processor) {
        this.initial = initial;
        this.textLayout = textLayout;
        this.snapshot = snapshot;
        this.processor = processor;
        this.text = initial.text;
        this.selection = initial.selection;
    }
}

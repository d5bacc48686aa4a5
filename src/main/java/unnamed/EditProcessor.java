package unnamed;

/** Applies edit commands to a text field's buffer; pendingCommand is a command not yet applied. */
public final class EditProcessor {
    public final TextBuffer buffer;
    public EditCommand pendingCommand;

    public EditProcessor(TextBuffer buffer) {
        this.buffer = buffer;
    }

    public void apply(EditCommand command) {
        command.apply(buffer);
    }
}

package unnamed;

/** One edit an input method asks of a text field's buffer (commit text, finish composing...). */
public interface EditCommand {
    void apply(TextBuffer buffer);

    default void applyTo(TextBuffer buffer) {
        apply(buffer);
    }
}

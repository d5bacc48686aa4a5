package unnamed;

/** The value a text input session edits, as its connection is handed it. */
public interface TextInputHandle {
}

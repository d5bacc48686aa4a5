package unnamed;

/**
 * A text input connection (Compose's PlatformTextInputService): open starts input for a value with
 * its options; the edits typed go to onEdit, IME actions to onAction.
 */
public interface Connection {
    void open(TextInputHandle value, Scope2 options, Binder onEdit, Binder onAction);
}

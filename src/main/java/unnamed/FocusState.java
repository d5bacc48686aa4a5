package unnamed;

/** A node's focus state: whether it has focus. */
public interface FocusState {
    boolean isFocused();
}

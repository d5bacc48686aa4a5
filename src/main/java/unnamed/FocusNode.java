package unnamed;

/** A focus target in the node tree: its modifier node, and the focus it has pending and now. */
public final class FocusNode {
    public NodeBase element;
    public FocusNode pending;
    public Object current;
}

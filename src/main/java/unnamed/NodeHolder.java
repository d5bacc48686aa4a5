package unnamed;

/** Parent data that holds the layout node it belongs to. */
public final class NodeHolder {
    public LayoutNodeRef node;
}

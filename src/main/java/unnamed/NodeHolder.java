package unnamed;

/** Parent data that holds the layout node it belongs to. */
public final class NodeHolder {
    public LayoutNodeRef node;
    /** In a row, the child's own cross-axis alignment (over the row's). */
    public AxisAlignment alignment;
}

/*
 * Each setter casts the node to LayoutNode and the value to its property's type, such as
 * MeasurePolicy or Modifier, so passing any other kind of node or value throws a
 * ClassCastException; the key hash arrives boxed as an Integer.
 */
package unnamed;

/** The setters of a layout node's properties that composables apply through Updater.set. */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static final NodeSetter setMeasurePolicy = (node, value) -> ((LayoutNode) node).setMeasurePolicy((MeasurePolicy) value);
    public static final NodeSetter setModifier = (node, value) -> ((LayoutNode) node).setModifier((Modifier) value);
    public static final NodeSetter setCompositionLocalMap = (node, value) -> ((LayoutNode) node).setLocalMap((CompositionLocalMap) value);
    public static final NodeSetter setCompositeKeyHash = (node, value) -> ((LayoutNode) node).setCompositeKeyHash((Integer) value);
}

package unnamed;

/** The root of a layout tree (LayoutNode is one). */
public interface RootNode {
}

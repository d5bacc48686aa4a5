package unnamed;

/**
 * Applies tree changes to the nodes: pushNode makes a node current, pop goes back up; the
 * other calls change the children of the current node.
 */
public interface NodeApplier extends ih {
    Object peek();

    void pushNode(Object node);

    void pop();

    void insertChild(int index, Object instance);

    /** Inserting bottom-up: the nodes here are inserted top-down, so nothing to do. */
    void ignore(int index, Object instance);

    void remove(int index, int count);

    /** Moves count children from index from to index to. */
    void updateRange(int from, int to, int count);

    void recycleNode();

    /** Called when a batch of changes has been applied. */
    void invalidateLayout();

    /** The applier's shrunk members (ih) as these calls. */
    @Override
    default Object i() {
        return peek();
    }

    @Override
    default void b(Object node) {
        pushNode(node);
    }

    @Override
    default void c() {
        pop();
    }

    @Override
    default void a(int index, Object instance) {
        insertChild(index, instance);
    }

    @Override
    default void e(int index, Object instance) {
        ignore(index, instance);
    }

    @Override
    default void j(int index, int count) {
        remove(index, count);
    }

    @Override
    default void h(int from, int to, int count) {
        updateRange(from, to, count);
    }

    @Override
    default void l(xe1 block, Object value) {
        block.f(peek(), value);
    }


    /** Clears the tree (ih.m) from the current node, where a clear starts: its children removed. */
    @Override
    default void m() {
        Object node = peek();
        if (node instanceof LayoutNode) {
            remove(0, ((LayoutNode) node).children.size());
        }
    }
}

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
}

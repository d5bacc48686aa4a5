package unnamed;

/**
 * The applier an operation changes the node tree with (Compose's Applier) under its shrunk
 * members: i the current node, b down into a node, c up, a inserts top-down, e bottom-up, j
 * removes, h moves, l applies a block to the current node, m clears.
 */
public interface ih {
    Object i();

    void b(Object node);

    void c();

    void a(int index, Object instance);

    void e(int index, Object instance);

    void j(int index, int count);

    void h(int from, int to, int count);

    void l(xe1 block, Object value);

    void m();
}

package unnamed;

/** Sets one property of a node to a value; Updater calls it when the value is new. */
public interface NodeSetter {
    void set(Object node, Object value);
}

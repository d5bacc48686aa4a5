package unnamed;

/** Sets one property of a node to a value; Updater calls it when the value is new. */
public interface NodeSetter extends rb0 {
    void set(Object node, Object value);
}

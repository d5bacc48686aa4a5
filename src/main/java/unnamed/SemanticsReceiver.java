package unnamed;

import java.util.LinkedHashMap;

/** The semantics properties of a node (its text, its click action...), by key. */
public class SemanticsReceiver {
    public final LinkedHashMap<Object, Object> properties = new LinkedHashMap<>();
    /**
     * Whether these semantics replace those of the node's content (Compose's clearing semantics):
     * a semantics hit test then stops at the node and does not look into its children.
     */
    public boolean simulated;

    public void set(Object key, Object value) {
        properties.put(key, value);
    }

    /** The properties set, by key. */
    public java.util.Map<Object, Object> getProps() {
        return properties;
    }

    public Object get(Object key) {
        return properties.get(key);
    }

    @Override
    public String toString() {
        return properties.toString();
    }

    /** set under the name some callers use. */
    public void put(Object key, Object value) {
        set(key, value);
    }
}

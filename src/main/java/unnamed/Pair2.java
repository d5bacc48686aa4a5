package unnamed;

import java.util.HashMap;

/**
 * Two values (first and second); made empty, a map of values by key (set, remove), as a listener
 * registry keeps its lists.
 */
public final class Pair2 {
    public final Object first;
    public final Object second;
    private final HashMap<Object, Object> entries = new HashMap<>();

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair2() {
        this(null, null);
    }

    public void set(Object key, Object value) {
        entries.put(key, value);
    }

    public Object remove(Object key) {
        return entries.remove(key);
    }
}

/*
 * Wraps a HashMap with boxed Long keys. get returns null for an absent key, put replaces an
 * existing value, and the no-argument constructor starts at capacity 10.
 */
package unnamed;

import java.util.HashMap;

/** A map from long keys (pointer ids) to values. */
public final class LongKeyMap {
    private final HashMap<Long, Object> values;

    public LongKeyMap() {
        this(10);
    }

    public LongKeyMap(int capacity) {
        values = new HashMap<>(capacity);
    }

    public Object get(long key) {
        return values.get(key);
    }

    public void put(long key, Object value) {
        values.put(key, value);
    }

    public void remove(long key) {
        values.remove(key);
    }

    public int size() {
        return values.size();
    }
}

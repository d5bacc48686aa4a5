package unnamed;

import java.util.LinkedHashMap;

/** Collects property values by key, given the current value they are worked out from. */
public final class PropertyBuilder implements Pointer {
    /** A value packed into one long (two ints, the first in the high half). */
    public interface Packed {
        long packedValue();
    }

    public final LinkedHashMap<PropertyKey, Object> values = new LinkedHashMap<>();
    private final Packed current;

    public PropertyBuilder(Packed current) {
        this.current = current;
    }

    public Packed current() {
        return current;
    }

    public void put(PropertyKey key, Object value) {
        values.put(key, value);
    }
}

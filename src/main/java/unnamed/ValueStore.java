/*
 * Collects camera options in a map keyed by option, kept in insertion order; inserting an option
 * again overwrites its earlier value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutable CameraX options being built up (MutableOptionsBundle).
 */
public final class ValueStore implements ConfigSource {
    public final Map<ConfigOption, Object> values = new LinkedHashMap<>();

    public void insert(ConfigOption option, Object value) {
        values.put(option, value);
    }

    @Override
    public Map getOptions() {
        return values;
    }
}

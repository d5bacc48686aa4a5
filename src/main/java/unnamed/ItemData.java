package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The values set on an item, by key. */
public final class ItemData {
    public final Map<Key, Object> values = new HashMap<>();
}

package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * Enumerates the maps of a source, handing each one out as an independent copy so callers can
 * change it without touching the source.
 */
public final class MapCopyEnumeration implements Enumeration {
    public final Enumeration entries;

    public MapCopyEnumeration(MapSource source) {
        // Wraps the source's items as they stand when this object is built.
        this.entries = Collections.enumeration(source.items);
    }

    @Override
    public final boolean hasMoreElements() {
        return this.entries.hasMoreElements();
    }

    // Each element is handed out as a fresh copy of the underlying map.
    @Override
    public final Object nextElement() {
        // Throws ClassCastException if an element is not a Map.
        return new HashMap<>((Map) this.entries.nextElement());
    }
}

package unnamed;

import java.util.LinkedHashMap;

/** The configured outputs of a session's streams, by stream key, in the order they were given. */
public final class SurfaceMap extends LinkedHashMap<Object, Object> {
}

package unnamed;

import java.util.List;
import java.util.Map;

/** A list of maps, handed out as copies by MapCopyEnumeration. */
public final class MapSource {
    public final List<Map> items;

    public MapSource(List<Map> items) {
        this.items = items;
    }
}

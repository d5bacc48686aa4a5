package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The listeners registered with a source; a registration's disposer removes its own. */
public final class ListenerRegistry {
    public final List<Object> listeners = new ArrayList<>();
}

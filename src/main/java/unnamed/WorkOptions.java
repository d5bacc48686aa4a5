package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Work started on an event: the listeners waiting for it. */
public final class WorkOptions {
    public final List<Object> pending = new ArrayList<>();
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Flows still going on, under a lock. */
public final class Group {
    public final Object lock = new Object();
    public final List<Object> pending = new ArrayList<>();
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The callbacks of requests still going on, under a lock. */
public final class SessionRegistry {
    public final Object lock = new Object();
    public final List<Object> active = new ArrayList<>();
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A lock with the entries waiting for it; a waiter that ends (resumed or cancelled) leaves waiters. */
public final class Lock {
    public final List<Object> waiters = new ArrayList<>();
}

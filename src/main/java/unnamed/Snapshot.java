package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners once it is done (Guava's ListenableFuture). */
public interface Snapshot extends Future {
    void addListener(Runnable listener, Executor executor);

    /** As a camera's snapshot of its uses: what releases it (none unless it has one). */
    default Releasable releasable() {
        return null;
    }

    /** The objects it already manages (none unless it keeps them). */
    default ManagedObjects managed() {
        return new ManagedObjects();
    }

    /** Its values (none unless it has them). */
    default Iterable values() {
        return java.util.Collections.emptyList();
    }
}

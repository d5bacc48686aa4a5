package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners once it is done (Guava's ListenableFuture). */
public interface Snapshot extends Future {
    void addListener(Runnable listener, Executor executor);
}

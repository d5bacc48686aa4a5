package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** A group of threads work is dispatched to. */
public final class DispatchGroup {
    public final CoroutineDispatcher dispatcher;

    public DispatchGroup(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

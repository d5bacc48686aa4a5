package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Told on the main thread of a host with its state, in the scope that runs it (CollectLambda kind 2, ContextLambda kind 1). */
public interface HostCallback {
    void onHost(Host host, HostState state, CoroutineScope scope);
}

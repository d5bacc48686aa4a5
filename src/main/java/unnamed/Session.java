package unnamed;

import java.util.Map;

/**
 * An open camera session: capture parameters (key to value) are submitted to it as one request,
 * with the request's flags (Flags) and a time limit.
 */
public interface Session {
    PendingResult submit(Map parameters, Object flags, Timeout timeout);

    /** As an input session (CollectLambda kind 3): the context it gives its scope; a session that names none adds nothing. */
    default kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    /** Where an input session's block runs: the main thread. */
    default kotlin.coroutines.CoroutineContext getDispatcher() {
        return MainDispatcher.INSTANCE;
    }

    /** Whether requests can be submitted now; an open session takes them at once. */
    default boolean awaitReady() {
        return true;
    }

    /** awaitReady under the name the request adder asks (a Boolean). */
    default Object isReady() {
        return awaitReady();
    }

    /** What the session caches, emptied when it closes; none unless the session keeps one. */
    default Cache cache() {
        return null;
    }
}

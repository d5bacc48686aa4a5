package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** A request's callback: a deferred completed with its result, or failed. */
public interface RequestCallback extends CompletableDeferred<Object> {
    default boolean fail(Throwable cause) {
        return completeExceptionally(cause);
    }
}

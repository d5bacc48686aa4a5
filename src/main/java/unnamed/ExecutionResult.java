package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * The result of one capture request, completed once with a value or a failure.
 */
public final class ExecutionResult {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public void complete(Object value) {
        future.complete(value);
    }

    public void fail(Throwable error) {
        future.completeExceptionally(error);
    }
}

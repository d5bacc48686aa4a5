package unnamed;

import java.util.concurrent.CancellationException;

/** A pointer handler's wait for an event that ran past its time limit. */
public final class HandlerTimeoutException extends CancellationException {
    public HandlerTimeoutException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }
}

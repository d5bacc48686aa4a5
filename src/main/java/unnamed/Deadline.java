package unnamed;

import java.io.InterruptedIOException;

/** okio's Timeout: an optional deadline in System.nanoTime terms. */
public class Deadline {
    public boolean hasDeadline;
    public long deadlineNanoTime;

    /** Throws when the thread is interrupted or the deadline has passed. */
    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}

package unnamed;

/** Whether something was closed; once closed it stays closed. */
public final class CloseState {
    private volatile boolean closed;

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }
}

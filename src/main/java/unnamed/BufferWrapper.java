package unnamed;

/** A session holder that stands for another (a forwarding session's view of its delegate's holder). */
public final class BufferWrapper extends SessionHolder {
    public final SessionHolder delegate;

    public BufferWrapper(SessionHolder delegate) {
        this.delegate = delegate;
    }
}

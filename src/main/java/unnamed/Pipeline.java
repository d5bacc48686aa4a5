package unnamed;

/** The end of a pipeline: each dispatch is delivered to its sink as it is. */
public final class Pipeline implements InputConnectionFactory {
    /** Set when its input connection is closed: nothing is delivered after. */
    public volatile boolean closed;

    public void dispatch(DispatchEvent event, DispatchToken token, DispatchValue value, DispatchSink sink) {
        if (!closed) {
            sink.accept(event, token, value);
        }
    }

    /** As a text input request: the connection made for an editor; closing it closes the pipeline. */
    @Override
    public TextInputConnection a(android.view.inputmethod.EditorInfo info) {
        return () -> closed = true;
    }
}

package unnamed;

/** The end of a pipeline: each dispatch is delivered to its sink as it is. */
public final class Pipeline {
    public void dispatch(DispatchEvent event, DispatchToken token, DispatchValue value, DispatchSink sink) {
        sink.accept(event, token, value);
    }
}

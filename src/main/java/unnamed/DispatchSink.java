package unnamed;

/** Where a pipeline delivers a dispatch. */
public interface DispatchSink {
    void accept(DispatchEvent event, DispatchToken token, DispatchValue value);
}

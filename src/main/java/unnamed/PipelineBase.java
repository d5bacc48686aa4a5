package unnamed;

/** A stage that receives each dispatch (an event with its token and value) for a sink. */
public abstract class PipelineBase {
    public abstract void onDispatch(DispatchEvent event, DispatchToken token, DispatchValue value, DispatchSink sink);
}

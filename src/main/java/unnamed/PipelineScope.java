/*
 * Owns one Pipeline, created with the object, and onDispatch hands all four of its arguments to
 * that pipeline unchanged.
 */
package unnamed;

public final class PipelineScope extends PipelineBase {
    public final Pipeline pipeline = new Pipeline();

    public final void onDispatch(DispatchEvent event, DispatchToken token, DispatchValue value, DispatchSink sink) {
        this.pipeline.dispatch(event, token, value, sink);
    }
}

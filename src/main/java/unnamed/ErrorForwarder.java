/*
 * A JobListener that passes every error to callback and reports itself as not recoverable.
 */
package unnamed;

public final class ErrorForwarder extends JobListener {
    public final Binder callback;

    public ErrorForwarder(Binder callback) {
        super();
        this.callback = callback;
    }

    @Override  // unnamed.JobListener
    public final void onError(Throwable e) {
        // The error is neither caught nor filtered here.
        this.callback.invoke(e);
    }

    @Override  // unnamed.JobListener
    public final boolean isRecoverable() {
        return false;
    }
}

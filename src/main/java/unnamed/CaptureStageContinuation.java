/*
 * Keeps a suspended capture-stage step's state between calls and, on resume, hands control back to
 * the owning FrameTimer's resume method.
 */
package unnamed;

import java.util.List;

public final class CaptureStageContinuation extends Continuation2 {

    public List captures;
    public MainCaptureParams stage;
    public int attempts;
    public int retries;
    public Object result;
    public int state;
    public final FrameTimer owner;

    public CaptureStageContinuation(FrameTimer owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object arg) {
        result = arg;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of state.
        // This object is then passed to owner.resume, the only argument that is not null or zero.
        state |= Integer.MIN_VALUE;
        return owner.resume(null, 0, 0, 0, null, this);
    }
}

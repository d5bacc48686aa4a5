package unnamed;

import java.io.File;

/**
 * Forwards the outcome of a picture to the capture view model: kind 2 the saved file, kind 3 a
 * failure.
 */
public final class ResultForwarder {
    public final PermissionCallback target;
    public final byte kind;

    public ResultForwarder(PermissionCallback target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public void invoke(Object value) {
        if (kind == 2) {
            target.photoSaved((File) value);
        } else {
            target.send(CaptureFailed.INSTANCE);
        }
    }
}

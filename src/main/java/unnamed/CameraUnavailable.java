/*
 * A camera error that carries the id of the unavailable camera; toString quotes that id.
 */
package unnamed;

public final class CameraUnavailable
extends CameraError {
    public final String cameraId;

    public CameraUnavailable(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public final String toString() {
        return "CameraUnavailable(camera=" + Strings.quote(this.cameraId) + ')';
    }
}

/*
 * A stateless camera effect shared as one instance, since the private constructor allows no
 * others; toString gives its name.
 */
package unnamed;

/**
 * Effect: launch the camera permission request.
 */
public final class RequestCameraPermission implements CameraEffect {
    public static final RequestCameraPermission INSTANCE = new RequestCameraPermission();

    private RequestCameraPermission() {
    }

    @Override
    public String toString() {
        return "RequestCameraPermission";
    }
}

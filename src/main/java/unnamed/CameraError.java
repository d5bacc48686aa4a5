package unnamed;

/**
 * Why a camera could not be used.
 */
public abstract class CameraError {
}

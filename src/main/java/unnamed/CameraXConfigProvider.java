/*
 * Interface for any object that can supply a CameraXConfig.
 */
package unnamed;

public interface CameraXConfigProvider {
    public CameraXConfig getCameraXConfig();
}

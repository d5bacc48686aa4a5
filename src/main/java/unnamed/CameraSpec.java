package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** What a camera can do, read from its characteristics. */
public final class CameraSpec {
    public final CameraCharacteristics characteristics;

    public CameraSpec(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The value of key, null when the camera does not list it. */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }

    /** The modes listed under key, none when the camera does not list them. */
    public int[] modes(CameraCharacteristics.Key<int[]> key) {
        int[] modes = characteristics.get(key);
        return modes == null ? new int[0] : modes;
    }

    /** An opened camera and its spec. */
    public static final class Camera {
        public final String id;
        public final CameraSpec spec;

        public Camera(String id, CameraSpec spec) {
            this.id = id;
            this.spec = spec;
        }
    }
}

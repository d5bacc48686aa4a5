package androidx.camera.core;

/**
 * Stand-in for CameraX's ImageProcessingUtil (native YUV helpers, not served by any registry
 * here). The code reads only its field a, which loads the class.
 */
public final class ImageProcessingUtil {
    public static int a;

    private ImageProcessingUtil() {
    }
}

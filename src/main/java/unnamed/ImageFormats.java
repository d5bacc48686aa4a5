/*
 * Turns an Android image format constant, or PixelFormat's RGBA_8888, into a fixed name for log
 * output.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;

/** Names of image formats, for logs. */
public abstract class ImageFormats {
    public static String name(int format) {
        switch (format) {
            case ImageFormat.JPEG: return "JPEG";
            case ImageFormat.YUV_420_888: return "YUV_420_888";
            case ImageFormat.PRIVATE: return "PRIVATE";
            case ImageFormat.RAW_SENSOR: return "RAW_SENSOR";
            case ImageFormat.DEPTH16: return "DEPTH16";
            case ImageFormat.JPEG_R: return "JPEG_R";
            case PixelFormat.RGBA_8888: return "RGBA_8888";
            // An unlisted value keeps its number, so 99 gives UNKNOWN(99).
            default: return "UNKNOWN(" + format + ")";
        }
    }
}

package unnamed;

import android.util.Log;


/**
 * Static helpers (logging, sizes, bytes); also the base class of small mutable holders.
 */
public class MiscUtils {
    /** Logs that binding the camera's use cases failed. */
    public static void logWarning() {
        Log.w("CameraX", "Use case binding failed");
    }

    /** A byte count as text in the default locale, with the first commit's rules (Long.formatSize). */
    public static String formatSizeDefaultLocale(long bytes) {
        return MiscUtilsKt.formatSizeDefaultLocale(bytes);
    }

    /** The big-endian unsigned 16-bit value at offset. */
    public static int readUnsignedShort(int offset, byte[] data) {
        return (data[offset] & 0xFF) << 8 | data[offset + 1] & 0xFF;
    }
}

package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * Static helpers (logging, sizes, bytes); also the base class of small mutable holders.
 */
public class MiscUtils {
    /** Logs that binding the camera's use cases failed. */
    public static void logWarning() {
        Log.w("CameraX", "Use case binding failed");
    }

    /** A byte count as text in the default locale: bytes, KB or MB. */
    public static String formatSizeDefaultLocale(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f KB", bytes / 1024.0);
        }
        return String.format(Locale.getDefault(), "%.1f MB", bytes / (1024.0 * 1024.0));
    }

    /** The big-endian unsigned 16-bit value at offset. */
    public static int readUnsignedShort(int offset, byte[] data) {
        return (data[offset] & 0xFF) << 8 | data[offset + 1] & 0xFF;
    }
}

package unnamed;

import java.nio.ByteBuffer;

/**
 * One camera image (ImageProxy): format, size, rotation, timestamp and its planes (Y, U, V for
 * YUV_420_888, one for JPEG). Closing it hands it back to whoever gave it out.
 */
public class ImageFrame implements AutoCloseable {
    public final int format;
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final long timestamp;
    private final Plane[] planes;
    public Runnable onClose;

    public ImageFrame(int format, int width, int height, int rotationDegrees, long timestamp, Plane... planes) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.timestamp = timestamp;
        this.planes = planes;
    }

    public int getFormat() {
        return format;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Plane[] getPlanes() {
        return planes;
    }

    /** The frame's info: its timestamp, with no tags. */
    public FrameInfoData getInfo() {
        return new FrameInfoData(null, Tags.EMPTY, timestamp);
    }

    @Override
    public void close() {
        Runnable done = onClose;
        onClose = null;
        if (done != null) {
            done.run();
        }
    }

    public static final class Plane {
        public final ByteBuffer buffer;
        public final int rowStride;
        public final int pixelStride;

        public Plane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        public ByteBuffer getBuffer2() {
            return buffer;
        }
    }
}

package unnamed;

import android.graphics.Bitmap;

/** A decoded image to draw, over android.graphics.Bitmap. */
public final class ImageData {
    public final Bitmap bitmap;

    public ImageData(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Whether the image may be shared (kept in a memory cache): not while its bitmap can still be drawn into. */
    public boolean isShareable() {
        return !bitmap.isMutable();
    }

    /** The bytes its bitmap takes. */
    public long sizeInBytes() {
        return bitmap.getAllocationByteCount();
    }
}

package unnamed;

import android.graphics.Bitmap;

/** A decoded image to draw, over android.graphics.Bitmap. */
public final class ImageData {
    public final Bitmap bitmap;

    public ImageData(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

package unnamed;

import android.graphics.Bitmap;

/** Paints a bitmap (Compose's BitmapPainter). */
public final class BitmapHolder implements Pointer {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

package unnamed;

import android.graphics.drawable.Drawable;

/** An image held as a drawable (Coil's DrawableImage), of the drawable's own size; it has no pixel data as a frame. */
public final class DrawableSource extends FrameSource {
    public final Drawable drawable;

    public DrawableSource(Drawable drawable) {
        super(Math.max(0, drawable.getIntrinsicWidth()), Math.max(0, drawable.getIntrinsicHeight()), 0, new byte[0]);
        this.drawable = drawable;
    }
}

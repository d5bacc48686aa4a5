package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Paints an Android Drawable (accompanist's DrawablePainter). Its state is what a redraw observes:
 * a tick bumped on each invalidation of the drawable, and the drawable's current size (packed).
 */
public final class DrawableHolder implements Pointer {
    public final Drawable drawable;
    public final MutableState invalidateTick = StateRuntime.mutableStateOf(0);
    public final MutableState drawableSize;

    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
        this.drawableSize = StateRuntime.mutableStateOf(new SizeValue(DrawableSupport.sizeOf(drawable)));
    }
}

package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Drawables of images. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** The drawable of an image held as one. */
    public static Drawable loadDrawable(FrameSource source, Resources resources) {
        return ((DrawableSource) source).drawable;
    }
}

package unnamed;

import android.graphics.drawable.Drawable;

/** Composes a preview of a drawable. */
public interface ImagePreview {
    void Render(Drawable drawable, Composer composer, int changed);
}

package unnamed;

import android.graphics.Paint;

/** How to draw (colour, style, stroke), over android.graphics.Paint. */
public final class PaintData {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}

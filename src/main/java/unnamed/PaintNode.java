package unnamed;

import android.graphics.Canvas;

/** A node that paints itself onto a canvas. */
public interface PaintNode {
    void paint(Canvas canvas);
}

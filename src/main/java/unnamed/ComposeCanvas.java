/*
 * Declares a drawing surface with clip, draw, transform and save/restore operations; the draw
 * calls take a PaintData. Implementations decide how each call reaches the underlying canvas.
 */
package unnamed;

public interface ComposeCanvas {
    /**
     * Clips to the rectangle by passing its left, top, right and bottom edges to the four-float
     * overload, with 1 as the clip operation.
     */
    static void clipRect(ComposeCanvas canvas, FloatRect rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void clipPath(PathData path);

    void drawArcTo(float d, float d2, float d3, float d4, float d5, float d6, PaintData paintData);

    void drawCircle(float d, long l, PaintData paintData);

    void drawImage(ImageData imageData, PaintData paintData);

    void drawImageRect(ImageData imageData, long l, long l2, long l3, long l4, PaintData paintData);

    void drawLine(long l, long l2, PaintData paintData);

    void drawOval(float d, float d2, float d3, float d4, PaintData paintData);

    void drawPath(PathData pathData, PaintData paintData);

    void clipRect(float d, float d2, float d3, float d4, int clipOp);

    void drawRect(FloatRect range, PaintData paintData);

    void drawRoundRect(float d, float d2, float d3, float d4, float d5, float d6, PaintData paintData);

    void enableDepth();

    void disableDepth();

    void restore();

    void rotate(float degrees);

    void save();

    void scale(float x, float y);

    void transform(float[] matrix);

    void translate(float dx, float dy);
}

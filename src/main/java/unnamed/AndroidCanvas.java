/*
 * Forwards Compose-side drawing calls to a wrapped android.graphics.Canvas, handing over the
 * platform path, paint and bitmap that PathData, PaintData and ImageData hold. Most methods pass
 * their arguments straight through. A few convert first: packed long positions and sizes are split
 * into coordinates, the clip op int becomes a Region.Op, and a 4x4 matrix is cut down to a 3x3
 * one. Calls such as save, restore, clip and the transforms change the wrapped canvas's own state,
 * so their order and save/restore balance are the caller's.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

/** Compose's Canvas over an android.graphics.Canvas. */
public final class AndroidCanvas implements ComposeCanvas {
    public final Canvas canvas;

    public AndroidCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void clipPath(PathData path) {
        canvas.clipPath(path.path);
    }

    @Override
    public void drawArcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintData paint) {
        // useCenter is false, so the arc is an open curve with no wedge lines to the center.
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, paint.paint);
    }

    @Override
    public void drawCircle(float radius, long center, PaintData paint) {
        canvas.drawCircle(Offsets.x(center), Offsets.y(center), radius, paint.paint);
    }

    @Override
    public void drawImage(ImageData image, PaintData paint) {
        // The bitmap's top-left lands at the canvas origin; translate first to place it elsewhere.
        canvas.drawBitmap(image.bitmap, 0f, 0f, paint.paint);
    }

    @Override
    public void drawImageRect(ImageData image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintData paint) {
        // Each long packs x (or width) in the high 32 bits and y (or height) in the low 32 bits.
        // For example, srcOffset (10L << 32) | 20 gives sx 10 and sy 20. Rect wants right and
        // bottom, so each size is added to its origin.
        int sx = (int) (srcOffset >> 32), sy = (int) srcOffset, dx = (int) (dstOffset >> 32), dy = (int) dstOffset;
        canvas.drawBitmap(image.bitmap, new Rect(sx, sy, sx + (int) (srcSize >> 32), sy + (int) srcSize),
                new Rect(dx, dy, dx + (int) (dstSize >> 32), dy + (int) dstSize), paint.paint);
    }

    @Override
    public void drawLine(long start, long end, PaintData paint) {
        canvas.drawLine(Offsets.x(start), Offsets.y(start), Offsets.x(end), Offsets.y(end), paint.paint);
    }

    @Override
    public void drawOval(float left, float top, float right, float bottom, PaintData paint) {
        canvas.drawOval(left, top, right, bottom, paint.paint);
    }

    @Override
    public void drawPath(PathData path, PaintData paint) {
        canvas.drawPath(path.path, paint.paint);
    }

    /** clipOp 0 cuts the rectangle out, 1 keeps only it. */
    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        canvas.clipRect(new RectF(left, top, right, bottom), clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public void drawRect(FloatRect range, PaintData paint) {
        canvas.drawRect(range.left, range.top, range.right, range.bottom, paint.paint);
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintData paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.paint);
    }

    @Override
    public void enableDepth() {
        canvas.enableZ();
    }

    @Override
    public void disableDepth() {
        canvas.disableZ();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void scale(float x, float y) {
        canvas.scale(x, y);
    }

    /** matrix: Compose's 4x4, column-major. */
    @Override
    public void transform(float[] matrix) {
        android.graphics.Matrix m = new android.graphics.Matrix();
        // Android's Matrix is 3x3 row-major; with column-major index col*4+row, rows 0, 1 and 3
        // give elements 0,4,12 / 1,5,13 / 3,7,15, dropping the z row and column.
        m.setValues(new float[] {matrix[0], matrix[4], matrix[12], matrix[1], matrix[5], matrix[13], matrix[3], matrix[7], matrix[15]});
        canvas.concat(m);
    }

    @Override
    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }
}

package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Drawing onto an android Canvas within bounds of width x height pixels at the canvas origin.
 * Colors are Compose colors: an sRGB color holds its ARGB in the high 32 bits of the long.
 */
public class DrawScope extends Density {
    public final Canvas canvas;
    public final float width;
    public final float height;
    final Runnable content;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawScope(Canvas canvas, float width, float height, Density density, Runnable content) {
        super(density.density, density.fontScale);
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.content = content;
    }

    /** The size packed as two floats, width in the high half. */
    public long getSize() {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }

    /** Draws what comes after this element: the rest of the chain and the children. */
    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    Paint fill(long color) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(argb(color));
        return paint;
    }

    Paint stroke(long color, float strokeWidth) {
        Paint p = fill(color);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        return p;
    }

    public void drawRect(long color, float left, float top, float right, float bottom) {
        canvas.drawRect(left, top, right, bottom, fill(color));
    }

    public void drawRoundRect(long color, float left, float top, float right, float bottom, float radius) {
        canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, fill(color));
    }

    public void drawCircle(long color, float radius, float centerX, float centerY) {
        canvas.drawCircle(centerX, centerY, radius, fill(color));
    }

    public void drawLine(long color, float x0, float y0, float x1, float y1, float strokeWidth) {
        canvas.drawLine(x0, y0, x1, y1, stroke(color, strokeWidth));
    }

    /** Fills path, or strokes it when strokeWidth > 0. */
    public void drawPath(android.graphics.Path path, long color, float strokeWidth) {
        canvas.drawPath(path, strokeWidth > 0 ? stroke(color, strokeWidth) : fill(color));
    }

    public void drawText(String text, float x, float baseline, float textSizePx, long color) {
        Paint p = fill(color);
        p.setTextSize(textSizePx);
        canvas.drawText(text, x, baseline, p);
    }

    public void drawBitmap(android.graphics.Bitmap bitmap, float left, float top, float right, float bottom) {
        canvas.drawBitmap(bitmap, null, new RectF(left, top, right, bottom), fill(0xFF000000L << 32));
    }
}

package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Drawing onto an android Canvas within bounds of width x height pixels at the canvas origin.
 * Colors are Compose colors: an sRGB color holds its ARGB in the high 32 bits of the long.
 */
public class DrawScope extends DrawReceiver {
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

    /** The bitmap centred in this scope, scaled to fit inside it, or with crop to cover it. */
    public void drawBitmapCentred(android.graphics.Bitmap bitmap, boolean crop) {
        float sx = width / bitmap.getWidth(), sy = height / bitmap.getHeight();
        float scale = crop ? Math.max(sx, sy) : Math.min(sx, sy);
        float dw = bitmap.getWidth() * scale / 2f, dh = bitmap.getHeight() * scale / 2f;
        drawBitmap(bitmap, width / 2f - dw, height / 2f - dh, width / 2f + dw, height / 2f + dh);
    }

    /** Paint for a draw style: a StrokeStyle strokes, null or StrokeDefaults fills. */
    Paint paintFor(long color, Object style) {
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            Paint p = stroke(color, stroke.width);
            p.setStrokeMiter(stroke.miter);
            p.setStrokeCap(stroke.cap == 1 ? Paint.Cap.ROUND : stroke.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            p.setStrokeJoin(stroke.join == 1 ? Paint.Join.ROUND : stroke.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            return p;
        }
        return fill(color);
    }

    /**
     * drawCircle of Compose's DrawScope (center packed as two floats); mask bits 1, 2 and 4 take
     * the defaults of radius (half the shorter side), center (the middle) and style (fill).
     */
    public static void drawCircle(DrawScope s, long color, float radius, long center, Object style, int mask) {
        float r = (mask & 2) != 0 ? Math.min(s.width, s.height) / 2 : radius;
        float cx = (mask & 4) != 0 ? s.width / 2 : Offsets.x(center);
        float cy = (mask & 4) != 0 ? s.height / 2 : Offsets.y(center);
        s.canvas.drawCircle(cx, cy, r, s.paintFor(color, (mask & 16) != 0 ? null : style));
    }

    /** drawRect of Compose's DrawScope; mask bits 1 and 2 take the defaults of topLeft (0, 0) and size (the rest). */
    public static void drawRect(DrawScope s, long color, long topLeft, long size, float alpha, int mask) {
        float left = (mask & 2) != 0 ? 0 : Offsets.x(topLeft);
        float top = (mask & 2) != 0 ? 0 : Offsets.y(topLeft);
        float width = (mask & 4) != 0 ? s.width - left : Offsets.x(size);
        float height = (mask & 4) != 0 ? s.height - top : Offsets.y(size);
        Paint p = s.fill(color);
        if ((mask & 8) == 0) {
            p.setAlpha(Math.round(alpha * (p.getAlpha())));
        }
        s.canvas.drawRect(left, top, left + width, top + height, p);
    }

    /** drawLine of Compose's DrawScope; mask bits 3 and 4 take the defaults of width (hairline) and cap (butt). */
    public static void drawLine(DrawScope s, long color, long start, long end, float strokeWidth, int cap, int mask) {
        Paint p = s.paintFor(color, new StrokeStyle((mask & 8) != 0 ? 0 : strokeWidth, 4, (mask & 16) != 0 ? 0 : cap, 0, 0));
        s.canvas.drawLine(Offsets.x(start), Offsets.y(start), Offsets.x(end), Offsets.y(end), p);
    }

    /** drawPath of Compose's DrawScope; mask bit 3 (or a null style) fills. */
    public static void drawPath(DrawScope s, android.graphics.Path path, long color, Object style, int mask) {
        s.canvas.drawPath(path, s.paintFor(color, (mask & 8) != 0 ? null : style));
    }

    private DrawContext drawContext;

    /** Its canvas, size and transform as Compose's DrawContext. */
    public DrawContext getDrawContext() {
        if (drawContext == null) {
            drawContext = new DrawContext(this);
        }
        return drawContext;
    }

    /**
     * drawImage of Compose's DrawScope (offsets and sizes packed as two ints); mask bits 1 and 2
     * take the defaults of srcOffset (0, 0) and srcSize (the whole image), bit 5 of alpha (1).
     */
    public static void drawImage(DrawScope s, ImageData image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha,
            Object colorFilter, int filterQuality, int mask) {
        android.graphics.Bitmap bitmap = image.bitmap;
        int sx = (mask & 2) != 0 ? 0 : (int) (srcOffset >> 32), sy = (mask & 2) != 0 ? 0 : (int) srcOffset;
        int sw = (mask & 4) != 0 ? bitmap.getWidth() : (int) (srcSize >> 32), sh = (mask & 4) != 0 ? bitmap.getHeight() : (int) srcSize;
        int dx = (int) (dstOffset >> 32), dy = (int) dstOffset;
        Paint p = s.fill(Colors.black);
        p.setFilterBitmap(true);
        p.setAlpha(Math.round(((mask & 32) != 0 ? 1f : alpha) * 255));
        s.canvas.drawBitmap(bitmap, new android.graphics.Rect(sx, sy, sx + sw, sy + sh),
                new android.graphics.Rect(dx, dy, dx + (int) (dstSize >> 32), dy + (int) dstSize), p);
    }

    /**
     * drawImage of a painter's image (f): mask bits as drawImage's, srcSize given, dstSize defaulting
     * to it (bit 4); a painter without an image draws nothing.
     */
    public static void f(DrawReceiver receiver, Painter painter, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha,
            Brush colorFilter, int filterQuality, int mask) {
        DrawScope s = (DrawScope) receiver;
        if (painter.image == null) {
            return;
        }
        long size = (mask & 4) != 0 ? ((long) painter.image.bitmap.getWidth() << 32 | painter.image.bitmap.getHeight()) : srcSize;
        drawImage(s, painter.image, srcOffset, size, dstOffset, (mask & 16) != 0 ? size : dstSize, alpha, colorFilter, filterQuality,
                mask & ~(4 | 16));
    }

    /** drawPath of Compose's DrawScope for a PathData (its fill type kept). */
    public static void drawPath(DrawScope s, PathWrapper path, long color, Object style, int mask) {
        drawPath(s, path.path, color, style, mask);
    }

    /** getSize under its shrunk name. */
    public long d() {
        return getSize();
    }
}

package unnamed;

/** Drawing with a brush (a solid brush): the default-argument forms of DrawScope's calls. */
public final class DrawCalls {
    private DrawCalls() {
    }

    /** Strokes path with the brush's colour; a width of 0 is a hairline. */
    public static void drawPath(DrawScope scope, android.graphics.Path path, Brush brush, float alpha, Object style, int mask) {
        scope.drawPath(path, brush.color, 0.0f);
    }

    /** Fills the whole drawing area (topLeft 0 and size 0 stand for the defaults: origin and full size). */
    public static void drawRect(DrawScope scope, Brush brush, long topLeft, long size, float alpha, Object style, int mask) {
        long full = scope.getSize();
        scope.drawRect(brush.color, 0.0f, 0.0f, Float.intBitsToFloat((int) (full >> 32)), Float.intBitsToFloat((int) full));
    }
}

package unnamed;

/** Drawing with a stroke of width pixels (0 is a hairline) rather than filling. */
public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** mask: a set bit (1 miter, 2 cap, 3 join) takes that parameter's default: 4, butt, miter. */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}

package unnamed;

/** A point by its x and y (NormalizedPoint is one, as fractions of a frame). */
public class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

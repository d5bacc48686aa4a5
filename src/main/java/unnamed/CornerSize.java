package unnamed;

/** The size of a shape's corner in dp; toPx gives its radius in pixels for a shape of a given size. */
public class CornerSize {
    public final float dp;

    public CornerSize(float dp) {
        this.dp = dp;
    }

    public float toPx(float shapeSize, Density density) {
        return Math.min(density.toPx(dp), shapeSize / 2f);
    }
}

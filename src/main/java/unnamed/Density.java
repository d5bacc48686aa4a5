package unnamed;

/** Pixels per dp and the font scale; toPx turns dp into pixels. */
public class Density extends DensityHolder implements DensityScale, ro0 {
    public final float fontScale;

    public Density(float density, float fontScale) {
        super(density);
        this.fontScale = fontScale;
    }

    /** toPx under the name callers use. */
    public float B(float dp) {
        return toPx(dp);
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    /** The density (pixels per dp) as Compose's Density.getDensity(). */
    public float getDensity() {
        return density;
    }
}

/*
 * Holds a pixel count that must be positive; equality, hash code and text form all come from that
 * count alone.
 */
package unnamed;

/** A dimension of px pixels (more than zero). */
public final class PixelDimension extends SizeDimension {
    public final int px;

    public PixelDimension(int px) {
        // The check runs before the field is set: 0 or -3 throws IllegalArgumentException, and 1
        // passes.
        check(px);
        this.px = px;
    }

    public static void check(int px) {
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PixelDimension && ((PixelDimension) other).px == px;
    }

    @Override
    public int hashCode() {
        return px;
    }

    @Override
    public String toString() {
        return String.valueOf(px);
    }
}

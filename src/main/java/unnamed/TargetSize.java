/*
 * Pairs the width and height an image is loaded at into a value that is compared, hashed and
 * printed by both dimensions.
 */
package unnamed;

/** Coil's Size: the width and height an image is loaded at. */
public final class TargetSize {
    public final SizeDimension width;
    public final SizeDimension height;

    public TargetSize(SizeDimension width, SizeDimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TargetSize && width.equals(((TargetSize) other).width) && height.equals(((TargetSize) other).height);
    }

    @Override
    public int hashCode() {
        // Width's hash times 31 plus height's keeps the hashes of equal sizes equal, as equals
        // requires.
        return width.hashCode() * 31 + height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}

/*
 * Holds four corner points as an immutable value; equality, hash and string all go through the
 * corners in the order topLeft, topRight, bottomRight, bottomLeft.
 */
package unnamed;

import java.util.Objects;

/**
 * A page outline as four corners in fractions of the frame, clockwise from the top-left one.
 */
public final class NormalizedQuad {
    public final NormalizedPoint topLeft;
    public final NormalizedPoint topRight;
    public final NormalizedPoint bottomRight;
    public final NormalizedPoint bottomLeft;

    public NormalizedQuad(NormalizedPoint topLeft, NormalizedPoint topRight, NormalizedPoint bottomRight, NormalizedPoint bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public boolean equals(Object other) {
        // Corners are compared position by position with NormalizedPoint.equals, so the same
        // outline started from another corner is unequal, and this quad's corners must be non-null
        // here, while Objects.hash below accepts nulls.
        return other instanceof NormalizedQuad quad && topLeft.equals(quad.topLeft) && topRight.equals(quad.topRight)
                && bottomRight.equals(quad.bottomRight) && bottomLeft.equals(quad.bottomLeft);
    }

    @Override
    public int hashCode() {
        return Objects.hash(topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public String toString() {
        return "NormalizedQuad(topLeft=" + topLeft + ", topRight=" + topRight + ", bottomRight=" + bottomRight
                + ", bottomLeft=" + bottomLeft + ")";
    }
}

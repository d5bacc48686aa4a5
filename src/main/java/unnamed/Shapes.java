package unnamed;

/** Material's RoundedCornerShape by one radius in dp, and CircleShape (corners of half the size). */
public final class Shapes {
    /** A radius no shape reaches: CornerSize caps it at half the shape's size. */
    public static final CornerShape circle = rounded(Float.MAX_VALUE);

    private Shapes() {
    }

    public static CornerShape rounded(float dp) {
        CornerSize size = new CornerSize(dp);
        return new CornerShape(size, size, size, size);
    }
}

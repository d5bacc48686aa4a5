package unnamed;

/** Shapes from dp values. */
public final class DpFactory {
    private DpFactory() {
    }

    /** All four corners rounded by dp. */
    public static CornerShape rounded(float dp) {
        CornerSize corner = new CornerSize(dp);
        return new CornerShape(corner, corner, corner, corner);
    }
}

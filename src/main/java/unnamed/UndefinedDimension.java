package unnamed;

/** A dimension with no bound: the image keeps its own size along that axis. */
public final class UndefinedDimension extends SizeDimension {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public String toString() {
        return "Dimension.Undefined";
    }
}

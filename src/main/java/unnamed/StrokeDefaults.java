package unnamed;

/** The fill draw style: shapes drawn with it are filled. */
public final class StrokeDefaults {
    public static final StrokeDefaults INSTANCE = new StrokeDefaults();

    private StrokeDefaults() {
    }
}

package unnamed;

/** Keys of the theme's shapes, each with the shape it stands for: INDICATOR, a fully rounded one. */
public final class ThemeKeys {
    public static final ThemeKeys INDICATOR = new ThemeKeys(Shapes.circle);

    public final OutlineShape shape;

    private ThemeKeys(OutlineShape shape) {
        this.shape = shape;
    }
}

package unnamed;

/** Defaults of the licences list (AboutLibraries' LibraryDefaults): paddings, shapes, colours. */
public final class TabsDefaults {
    /** The list's colours when the caller gives none. */
    public static final TabColorDefaults defaultColors = new TabColorDefaults();

    private TabsDefaults() {
    }

    /**
     * A row's paddings: around its content (16 dp) and inside its chips (8 dp across); a set bit of defaults
     * (0 content, 1 chips) takes that default.
     */
    public static TabPaddings paddings(TabSize contentPadding, TabSize chipPadding, int defaults) {
        return new TabPaddings((defaults & 1) != 0 ? new PaddingValuesImpl(16f, 16f, 16f, 16f) : contentPadding,
                (defaults & 2) != 0 ? new PaddingValuesImpl(8f, 0f, 8f, 0f) : chipPadding);
    }

    /**
     * The shapes: of a row's chips (given as chipShape where bit 1 of defaults is clear, else fully rounded)
     * and of the licence sheet (its top corners rounded by 28 dp).
     */
    public static TabShapes shapes(OutlineShape chipShape, int defaults) {
        CornerSize top = new CornerSize(28f);
        CornerSize none = new CornerSize(0f);
        return new TabShapes((defaults & 2) != 0 ? Shapes.circle : chipShape, new CornerShape(top, top, none, none));
    }
}

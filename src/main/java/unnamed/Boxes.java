package unnamed;

/** Box: its measure policy, and a box with no content (sized by its modifier). */
public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicy policy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        Updater.spacer(composer, modifier);
    }
}

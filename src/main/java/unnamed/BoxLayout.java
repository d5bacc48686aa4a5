package unnamed;

/** Box's measure policy under the name some screens call it by (see BoxPolicies). */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** Box's measure policy (its content placed by alignment). */
    public static LayoutPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return boxPolicy(alignment, propagateMinConstraints);
    }

    /** A Box with nothing in it: only what its modifier sizes and draws. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        Surfaces.node(composer, new BoxMeasurePolicy(StateFactory.alignTopStart, false), modifier, () -> {
        });
    }

    public static LayoutPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.policyFor(alignment, propagateMinConstraints);
    }
}

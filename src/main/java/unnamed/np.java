package unnamed;

/** The box's measure policy under its shrunk holder. */
public final class np {
    private np() {
    }

    public static LayoutPolicy c(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.boxPolicy((BoxAlignment) alignment, propagateMinConstraints);
    }
}

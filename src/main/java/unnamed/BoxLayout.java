package unnamed;

/** Box's measure policy under the name some screens call it by (see BoxPolicies). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static LayoutPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.policyFor(alignment, propagateMinConstraints);
    }
}

package unnamed;

/**
 * Modifier.weight in a row or column (RowScope/ColumnScope.weight): the child gets this share of
 * the space the unweighted children leave; with fill it takes all of its share, else at most it.
 */
public class WeightModifier implements Modifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    /** The weight a child node's modifier chain gives it, or null. */
    static WeightModifier of(Placeable.Measurable measurable) {
        return LayoutNode.element(measurable, WeightModifier.class);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}

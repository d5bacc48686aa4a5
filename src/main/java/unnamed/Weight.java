package unnamed;

/**
 * Parent data of a row or column child: its share (weight) of the space left after the other
 * children; fill makes it take all of its share.
 */
public final class Weight implements Modifier {
    public final float weight;
    public final boolean fill;

    public Weight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Weight && ((Weight) other).weight == weight && ((Weight) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}

package unnamed;

/**
 * Parent data of a row or column child (Modifier.weight under the name the capture screens build it
 * by, see WeightModifier): its share (weight) of the space left after the other children; fill makes
 * it take all of its share.
 */
public final class Weight extends WeightModifier {
    public Weight(float weight, boolean fill) {
        super(weight, fill);
    }
}

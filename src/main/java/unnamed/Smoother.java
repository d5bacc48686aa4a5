package unnamed;

/**
 * Exponential smoothing of a value with the given factor (0..1, the weight of a new sample).
 */
public final class Smoother {
    public final float factor;

    public Smoother(float factor) {
        this.factor = factor;
    }
}

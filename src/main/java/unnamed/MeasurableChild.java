package unnamed;

/**
 * What a layout modifier node wraps: the rest of the chain. Intrinsic sizes are its size measured
 * with the other axis fixed at the given size and this one unbounded.
 */
public final class MeasurableChild implements IntrinsicSizing {
    public final Placeable.Measurable measurable;

    public MeasurableChild(Placeable.Measurable measurable) {
        this.measurable = measurable;
    }

    public PlacedItem measure(long constraints) {
        return new PlacedItem(measurable.measure(constraints));
    }

    public int minIntrinsicWidth(int height) {
        return measurable.measure(MeasureScope.constraints(0, MeasureScope.INFINITY, 0, height)).width;
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return minIntrinsicWidth(height);
    }

    public int minIntrinsicHeight(int width) {
        return measurable.measure(MeasureScope.constraints(0, width, 0, MeasureScope.INFINITY)).height;
    }

    public int maxIntrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }
}

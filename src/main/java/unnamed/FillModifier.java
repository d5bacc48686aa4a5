/*
 * A layout modifier that fixes the next node's size on the chosen axes to a fraction of the
 * incoming maximum, never below the incoming minimum, and places it at the origin. Equality and
 * hash go by axis and fraction only.
 */
package unnamed;

/**
 * Makes what follows fill a fraction of the available width (axis 1), height (axis 2) or both
 * (axis 0), when that space is bounded.
 */
public final class FillModifier implements Modifier.Layout {
    public final int axis;
    public final float fraction;

    public FillModifier(int axis, float fraction) {
        this.axis = axis;
        this.fraction = fraction;
    }

    @Override
    public MeasureScope.Result measure(MeasureScope scope, Placeable.Measurable next, long constraints) {
        int minWidth = MeasureScope.minWidth(constraints);
        int maxWidth = MeasureScope.maxWidth(constraints);
        int minHeight = MeasureScope.minHeight(constraints);
        int maxHeight = MeasureScope.maxHeight(constraints);
        // An unbounded width is passed on unchanged. For example, maxWidth 400, fraction 0.5 and
        // minWidth 0 give min = max = 200; with minWidth 250 the result is 250.
        if (axis != 2 && maxWidth != MeasureScope.INFINITY) {
            minWidth = maxWidth = Math.max(minWidth, Math.round(maxWidth * fraction));
        }
        // Axis 1 leaves the height constraints as they came, just as axis 2 leaves the width.
        if (axis != 1 && maxHeight != MeasureScope.INFINITY) {
            minHeight = maxHeight = Math.max(minHeight, Math.round(maxHeight * fraction));
        }
        Placeable placeable = next.measure(MeasureScope.constraints(minWidth, maxWidth, minHeight, maxHeight));
        return scope.layout(placeable.width, placeable.height, () -> {
            placeable.place(0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).axis == axis && ((FillModifier) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return axis * 31 + Float.hashCode(fraction);
    }
}

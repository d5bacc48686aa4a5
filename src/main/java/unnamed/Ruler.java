package unnamed;

/**
 * A ruler: a line across a layout that its children can align to. Vertical rulers (left and
 * right, orientation 1) give an x, horizontal ones (top and bottom, 0) a y. A ruler with a
 * calculation takes its value from other rulers; one without takes the value a layout gives it.
 */
public final class Ruler {
    public final Object calculation;
    public final byte orientation;

    public Ruler(Object calculation, byte orientation) {
        this.calculation = calculation;
        this.orientation = orientation;
    }

    /** Its value where values holds the rulers' provided values, or fallback when none is. */
    public float valueIn(java.util.Map<Ruler, Float> values, float fallback) {
        if (calculation instanceof MinRuler) {
            return ((MinRuler) calculation).calculate(values, fallback);
        }
        if (calculation instanceof MaxRuler) {
            return ((MaxRuler) calculation).calculate(values, fallback);
        }
        Float value = values.get(this);
        return value == null ? fallback : value;
    }
}

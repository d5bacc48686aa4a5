package unnamed;

/**
 * Layout constraints as an object, packed as in MeasureScope (LayoutConstraints is this); as what a
 * layout modifier measures, the measurable it wraps.
 */
public class ConstraintsHolder {
    public final long value;
    public final Placeable.Measurable measurable;

    protected ConstraintsHolder(long value) {
        this.value = value;
        this.measurable = null;
    }

    public ConstraintsHolder(Placeable.Measurable measurable) {
        this.value = 0L;
        this.measurable = measurable;
    }

    /** The wrapped measurable measured under constraints. */
    public Constraints measure(long constraints) {
        return new Constraints(measurable.measure(constraints));
    }
}

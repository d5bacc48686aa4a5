package unnamed;

/** Layout constraints as an object, packed as in MeasureScope (LayoutConstraints is this). */
public abstract class ConstraintsHolder {
    public final long value;

    protected ConstraintsHolder(long value) {
        this.value = value;
    }
}

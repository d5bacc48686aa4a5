package unnamed;

/** Constraints as an object, packed as in MeasureScope (value). */
public final class BoxedConstraints {
    public final long value;

    public BoxedConstraints(long value) {
        this.value = value;
    }
}

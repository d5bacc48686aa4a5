package unnamed;

/** Constraints as an object, packed as in MeasureScope (value). */
public final class Density2 {
    public final long value;

    public Density2(long value) {
        this.value = value;
    }
}

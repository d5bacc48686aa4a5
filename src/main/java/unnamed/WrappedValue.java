package unnamed;

/** A value as it is passed to a matcher. */
public final class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}

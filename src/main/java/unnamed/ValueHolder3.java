package unnamed;

/**
 * Immutable holder for a single value source.
 */
public final class ValueHolder3 {
    public final ValueSource value;

    public ValueHolder3(ValueSource value) {
        this.value = value;
    }
}

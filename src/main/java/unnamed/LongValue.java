package unnamed;

/** A long as an object. */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}

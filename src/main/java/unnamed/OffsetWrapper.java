package unnamed;

/** An offset (x and y packed) as a value. */
public final class OffsetWrapper {
    public final long offset;

    public OffsetWrapper(long offset) {
        this.offset = offset;
    }
}

package unnamed;

/** A count kept by the image loader, starting at the given value. */
public final class Stats {
    public long value;

    public Stats(long value) {
        this.value = value;
    }
}

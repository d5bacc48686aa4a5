package unnamed;

/** A marker object; instances differ only by their number. */
public final class Sentinel {
    public static final long value = 0L;
    public final int number;

    public Sentinel(int number) {
        this.number = number;
    }
}

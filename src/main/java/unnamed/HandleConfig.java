package unnamed;

/** An animation that repeats (Compose's InfiniteRepeatableSpec): one run's length in ms, and whether every other run goes back. */
public final class HandleConfig {
    public final long durationMillis;
    public final boolean reverse;

    public HandleConfig(long durationMillis, boolean reverse) {
        this.durationMillis = durationMillis;
        this.reverse = reverse;
    }
}

package unnamed;

/** How many requests are still pending. */
public final class PendingCount {
    public final int count;

    public PendingCount(int count) {
        this.count = count;
    }
}

package unnamed;

/** Keeps the last animated offset placed while tracking is on. */
public final class OffsetTracker {
    public boolean tracking;
    public long lastOffset;

    public boolean isTracking() {
        return tracking;
    }
}

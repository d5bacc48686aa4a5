/*
 * Pairs a timestamp with an enabled flag; the one-argument constructor leaves enabled false.
 */
package unnamed;

public final class TimestampedFlag extends TimedSignal {
    public final long timestamp;
    public final boolean enabled;

    public TimestampedFlag(long timestamp, boolean enabled) {
        super();
        this.timestamp = timestamp;
        this.enabled = enabled;
    }

    public TimestampedFlag(long timestamp) {
        this(timestamp, false);
    }
}

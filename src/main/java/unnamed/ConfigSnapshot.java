package unnamed;

/** A snapshot of a config: its limits and its duration. */
public final class ConfigSnapshot {
    public final LimitSet limits;
    public final long duration;

    public ConfigSnapshot(LimitSet limits, long duration) {
        this.limits = limits;
        this.duration = duration;
    }
}

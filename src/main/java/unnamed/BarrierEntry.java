package unnamed;

/** An output entry that takes over every entry before it; their results follow its [channel]. */
public final class BarrierEntry implements OutputEntry {
    public final Flow2 channel;

    public BarrierEntry(Flow2 channel) {
        this.channel = channel;
    }
}

package unnamed;

/** An output entry that takes over every entry before it; their results follow its [channel]. */
public final class BarrierEntry implements OutputEntry {
    public final ListenableDeferred channel;

    public BarrierEntry(ListenableDeferred channel) {
        this.channel = channel;
    }
}

package unnamed;

/**
 * A lazy layout's prefetch state as nested prefetch scopes (TaskSlot) see it: what composes items
 * ahead of time (none until the layout sets one) and the timings kept for it.
 */
public final class SlotOwner {
    public NavTarget target;
    public NavProvider navProvider;
}

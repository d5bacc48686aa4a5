package unnamed;

/**
 * A transition that runs its animations for as long as it is shown (Compose's InfiniteTransition):
 * the frame time it started at (Long.MIN_VALUE before the first frame), its animations (Items),
 * whether any is still running, and whether its animations changed since the last frame.
 */
public final class Timer {
    public long startTime = Long.MIN_VALUE;
    public final GrowableArray animations = new GrowableArray();
    public final MutableValue runningState = StateFactory.create(Boolean.FALSE);
    public final MutableValue activeState = StateFactory.create(Boolean.TRUE);

    /** As a time-keeper: the ticker it reads (none: null) and the time read from it. */
    public Ticker source;
    public long elapsed;

    public void add(Item item) {
        animations.add(item);
        activeState.setValue(Boolean.TRUE);
    }
}

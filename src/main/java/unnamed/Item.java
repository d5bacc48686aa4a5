package unnamed;

/**
 * One animation of a Timer (InfiniteTransition's animation state): its current value as a state,
 * the play time it started at, and whether it is to start over or has finished.
 */
public final class Item {
    public final Timer owner;
    public final TargetAnimation animation;
    public final MutableValue valueState;
    public boolean restart = true;
    public boolean finished;
    public long startTime;

    public Item(Timer owner, TargetAnimation animation) {
        this.owner = owner;
        this.animation = animation;
        this.valueState = StateFactory.create(animation.initialValue);
    }
}

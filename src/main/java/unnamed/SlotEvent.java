package unnamed;

/** A request to prefetch the item at index through target; constraints null until measured. */
public final class SlotEvent {
    public final NavTarget target;
    public final int index;
    public final NavProvider metrics;
    public Object constraints;

    public SlotEvent(NavTarget target, int index, NavProvider metrics, Object constraints) {
        this.target = target;
        this.index = index;
        this.metrics = metrics;
        this.constraints = constraints;
    }
}

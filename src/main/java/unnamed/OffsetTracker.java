package unnamed;

/** Keeps the last animated offset placed while tracking is on. */
public final class OffsetTracker {
    public boolean tracking;
    public long lastOffset;

    /** As a drag detector's touch-slop callback: the drag whose move past the slop it records. */
    public DragState dragState;

    public OffsetTracker() {
    }

    /** The touch-slop callback of a drag start (kind 20): the move past the slop goes into state, and the change is taken. */
    public OffsetTracker(DragState state, int kind) {
        this.dragState = state;
    }

    public void invoke(Change change, long overSlop) {
        dragState.offset = overSlop;
        change.consume();
    }

    public boolean isTracking() {
        return tracking;
    }
}

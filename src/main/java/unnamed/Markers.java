package unnamed;

/** Markers that fields hold instead of values: closed, a delayed task that was disposed of and may not be scheduled again. */
public final class Markers {
    public static final MarkerSymbol closed = new MarkerSymbol("REMOVED_TASK");
    /** A store's value changed (told to its observer). */
    public static final MarkerSymbol changed = new MarkerSymbol("CHANGED");
    /** No value yet (kotlinx's NO_VALUE, FlowMarkers'): shareIn's initial value when none was given. */
    public static final Object noValue = FlowMarkers.NO_VALUE;

    private Markers() {
    }
}

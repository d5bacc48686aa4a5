package unnamed;

/** Markers of an event loop's queue field: CLOSED_EMPTY, the loop closed with no task left. */
public final class EventLoopSymbols {
    public static final MarkerSymbol CLOSED_EMPTY = new MarkerSymbol("CLOSED_EMPTY");

    private EventLoopSymbols() {
    }
}

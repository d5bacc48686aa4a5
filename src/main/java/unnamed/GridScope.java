package unnamed;

/** LazyGridScope: the items a lazy grid's content adds, as intervals. */
public final class GridScope {
    /** An item takes one slot of its line. */
    public static final SharedLambda DEFAULT_SPAN = new SharedLambda((byte) 0);

    public final IntervalList intervals = new IntervalList();
}

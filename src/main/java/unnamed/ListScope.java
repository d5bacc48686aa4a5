package unnamed;

/** LazyListScope: the items a lazy list's content adds, as intervals. */
public final class ListScope {
    public final IntervalList intervals = new IntervalList();
}

package unnamed;

/** What composes and measures a lazy layout's items ahead of time for prefetch requests (SlotEvent). */
public interface NavTarget {
}

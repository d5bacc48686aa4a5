package unnamed;

/** One waiter of a Lock, with the continuation resumed when the lock is its. */
public final class Entry {
    public final Object waiter;

    public Entry(Object waiter) {
        this.waiter = waiter;
    }
}

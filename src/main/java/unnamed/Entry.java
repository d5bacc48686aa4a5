package unnamed;

/** One waiter of a Lock, with the continuation resumed when the lock is its. */
public final class Entry {
    public final Object waiter;

    public Entry(Object waiter) {
        this.waiter = waiter;
    }

    /** As a link's styles: the plain one, then those for focus, hover and press. */
    public PaddingInsets first;
    public PaddingInsets second;
    public PaddingInsets third;
    public PaddingInsets fourth;

    public Entry(PaddingInsets first, PaddingInsets second, PaddingInsets third, PaddingInsets fourth) {
        this((Object) null);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

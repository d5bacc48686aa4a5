package unnamed;

/** An atomic reference cell; a is its current value. */
public final class AtomicRef {
    public volatile Object a;

    public AtomicRef(Object initial) {
        this.a = initial;
    }
}

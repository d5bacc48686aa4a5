package unnamed;

/** An atomic reference cell; a is its current value. */
public final class qj {
    public volatile Object a;

    public qj(Object initial) {
        this.a = initial;
    }
}

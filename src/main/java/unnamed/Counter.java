package unnamed;

/**
 * Two uses under one name: a mutable long that a lambda writes and its caller reads (a drag
 * delta, a computed position), and the outcomes of waiting for a drag to start (Drag, Up, Cancel).
 */
public final class Counter {
    public static final Counter Drag = new Counter();
    public static final Counter Up = new Counter();
    public static final Counter Cancel = new Counter();

    public long value;
}

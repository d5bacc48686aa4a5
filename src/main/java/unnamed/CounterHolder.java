package unnamed;

/** A mutable int that a lambda writes and its caller reads (Kotlin's IntRef); IntHolder is one. */
public class CounterHolder {
    public int value;
}

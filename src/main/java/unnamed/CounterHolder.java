package unnamed;

import java.io.Serializable;

/** A mutable int that a lambda writes and its caller reads (Kotlin's IntRef); IntHolder is one. */
public class CounterHolder implements Serializable {
    public int value;
}

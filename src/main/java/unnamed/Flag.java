package unnamed;

/** A mutable boolean that a lambda writes and its caller reads (Kotlin's BooleanRef). */
public final class Flag {
    public boolean value;
}

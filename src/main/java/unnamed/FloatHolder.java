package unnamed;

/** A mutable float that a lambda writes and its caller reads (Kotlin's FloatRef). */
public final class FloatHolder extends Ref {
    public FloatHolder(int initial) {
        value = initial;
    }
}

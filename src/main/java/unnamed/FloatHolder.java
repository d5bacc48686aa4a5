package unnamed;

/** A mutable float that a lambda writes and its caller reads (Kotlin's FloatRef). */
public final class FloatHolder {
    public float value;

    public FloatHolder(int initial) {
        value = initial;
    }
}

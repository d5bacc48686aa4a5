package unnamed;

/** A mutable float (Kotlin's Ref.FloatRef): a running total carried between calls. */
public final class Accumulator {
    public float value;
}

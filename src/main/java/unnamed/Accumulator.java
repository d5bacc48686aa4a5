package unnamed;

/** A mutable float (Kotlin's Ref.FloatRef, Ref here): a running total carried between calls. */
public final class Accumulator extends Ref {
}

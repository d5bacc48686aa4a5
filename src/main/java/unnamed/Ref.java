package unnamed;

/** A mutable float that a lambda writes and its caller reads (Kotlin's FloatRef). */
public class Ref {
    public float value;
}

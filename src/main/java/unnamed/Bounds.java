package unnamed;

/** A rectangle value (IntBounds is one). */
public interface Bounds {
}

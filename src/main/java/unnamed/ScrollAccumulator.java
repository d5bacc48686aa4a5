package unnamed;

/** The offset an animated scroll has reached so far. */
public final class ScrollAccumulator {
    public float offset;
}

package unnamed;

/** An anchor's view of the surface it is shown on: the surface read last, and what it expects of it. */
public final class Holder5 {
    public SurfaceSnapshot surface;
    public Info previous;
}

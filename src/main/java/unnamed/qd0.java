package unnamed;

/** Composition locals under their shrunk holder: h is the density. */
public final class qd0 {
    public static final CompositionLocal h = CompositionLocals.localDensity;

    private qd0() {
    }
}

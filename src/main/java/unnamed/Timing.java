package unnamed;

/** Timestamps: NONE marks that none has been recorded yet. */
public final class Timing {
    public static final long NONE = -1L;

    private Timing() {
    }
}

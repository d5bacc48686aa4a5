package unnamed;

/** The composer's empty-slot marker under its shrunk holder. */
public final class zc0 {
    public static final Object a = ComposerEmpty.marker;

    private zc0() {
    }
}

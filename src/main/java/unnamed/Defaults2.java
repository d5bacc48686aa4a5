package unnamed;

/** Shared defaults of several library pieces (a merged companion object). */
public final class Defaults2 {
    public static final Defaults2 INSTANCE = new Defaults2();

    private Defaults2() {
    }
}

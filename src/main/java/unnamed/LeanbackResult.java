package unnamed;

/** The device is a TV (it has the leanback feature). */
public final class LeanbackResult {
    public static final LeanbackResult INSTANCE = new LeanbackResult();

    private LeanbackResult() {
    }
}

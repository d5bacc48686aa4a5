package unnamed;

/** The device is no TV (it lacks the leanback feature). */
public final class NoLeanbackResult {
    public static final NoLeanbackResult INSTANCE = new NoLeanbackResult();

    private NoLeanbackResult() {
    }
}

package unnamed;

/** Constants of the preview: FALLBACK is the unspecified position (both coordinates NaN, packed). */
public final class PreviewConstants {
    public static final Object FALLBACK = 0x7fc000007fc00000L;

    private PreviewConstants() {
    }
}

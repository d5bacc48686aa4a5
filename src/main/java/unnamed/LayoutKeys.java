package unnamed;

/** key: the alignment line a centred child gives its layout (the offset of its middle). */
public final class LayoutKeys {
    public static final Object key = "Center";

    private LayoutKeys() {
    }
}

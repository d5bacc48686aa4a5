package unnamed;

/** A collapsing header's scroll state: its layout, whose height is how far the header stretches beyond its size. */
public final class HeaderScrollState {
    public final Layout layout = new Layout();

    public static final class Layout {
        public final FloatState height = new FloatState(0.0f);
    }
}

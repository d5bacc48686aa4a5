package unnamed;

/** Alignments the screens lay out with: columns at the start or centred, rows centred or at the top, boxes centred. */
public final class UiDefaults {
    public static final HorizontalAlignment columnAlignment = new HorizontalAlignment(0f);
    public static final BoxAlignment boxAlignment = new BoxAlignment(0f, 0f);
    public static final VerticalAlignment rowCenter = new VerticalAlignment(0f);
    public static final VerticalAlignment rowTop = new VerticalAlignment(-1f);

    private UiDefaults() {
    }
}

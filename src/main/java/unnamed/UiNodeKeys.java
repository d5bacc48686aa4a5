package unnamed;

/** Alignments some screens lay out with: start and centred vertically. */
public final class UiNodeKeys {
    public static final HorizontalAlignment startAlignment = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment ALIGN_START = startAlignment;
    public static final VerticalAlignment ALIGN_CENTER_VERTICALLY = new VerticalAlignment(0f);

    private UiNodeKeys() {
    }
}

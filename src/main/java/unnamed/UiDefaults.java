/*
 * Public constants of bias-based alignments, where -1 is the start or top edge and 0 the centre;
 * each paired name points at one shared instance, so reference comparisons treat both names as the
 * same alignment.
 */
package unnamed;

/** Alignments the screens lay out with: at the start, centred or at the top. */
public final class UiDefaults {
    public static final HorizontalAlignment columnAlignment = new HorizontalAlignment(0f);
    public static final HorizontalAlignment centerHorizontally = columnAlignment;
    /**
     * A separate object of another type, not an alias of columnAlignment, though its bias is also
     * 0.
     */
    public static final HorizontalAlign CENTER_ALIGNMENT = new HorizontalAlign(0f);
    public static final HorizontalAlignment startAlignment = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment START_ALIGNMENT = startAlignment;
    public static final BoxAlignment boxAlignment = new BoxAlignment(0f, 0f);
    public static final BoxAlignment centerAlignment = boxAlignment;
    public static final VerticalAlignment rowCenter = new VerticalAlignment(0f);
    public static final VerticalAlignment centerVertically = rowCenter;
    public static final VerticalAlignment rowTop = new VerticalAlignment(-1f);
    public static final VerticalAlignment topAlignment = rowTop;

    private UiDefaults() {
    }
}

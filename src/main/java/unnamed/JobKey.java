package unnamed;

/** Alignments the library rows lay out with: start, top-start, centred vertically. */
public final class JobKey {
    public static final HorizontalBias START = new HorizontalBias(-1f);
    public static final BoxAlignment DEFAULT_ALIGNMENT = new BoxAlignment(-1f, -1f);
    public static final VerticalBias CENTER_VERTICALLY = new VerticalBias(0f);

    private JobKey() {
    }
}

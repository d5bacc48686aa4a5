/*
 * Shared alignment constants, built once as static finals so every screen reuses the same
 * instances; the private constructor keeps this holder from being instantiated.
 */
package unnamed;

/** The alignments of compose UI by name (Alignment.Start, Alignment.Center, ...). */
public final class Alignments {
    public static final HorizontalAlignment START = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment END = new HorizontalAlignment(1f);
    public static final VerticalAlignment TOP = new VerticalAlignment(-1f);
    public static final VerticalAlignment BOTTOM = new VerticalAlignment(1f);
    /**
     * Each bias runs -1, 0, 1: START and TOP are -1, END and BOTTOM are 1. BoxAlignment takes
     * horizontal then vertical, as CENTER_START (-1, 0) shows.
     */
    public static final BoxAlignment CENTER = new BoxAlignment(0f, 0f);
    public static final BoxAlignment CENTER_START = new BoxAlignment(-1f, 0f);
    public static final BoxAlignment CENTER_END = new BoxAlignment(1f, 0f);
    public static final BoxAlignment TOP_CENTER = new BoxAlignment(0f, -1f);
    public static final BoxAlignment BOTTOM_CENTER = new BoxAlignment(0f, 1f);

    private Alignments() {
    }
}

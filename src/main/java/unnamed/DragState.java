package unnamed;

/** The corner of the crop quad being dragged, clockwise from the top-left one. */
public enum DragState {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT;

    /**
     * Under the same name a drag detector's start holds the move past the touch slop (packed x and y;
     * the unspecified offset, NaN bits, until a drag starts).
     */
    public long offset = 0x7fc000007fc00000L;

    /** The corners a press can take hold of. */
    public static final java.util.List<DragState> points = java.util.List.of(values());
}

package unnamed;

/** The corner of the crop quad being dragged, clockwise from the top-left one. */
public enum DragState {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT;

    /** The corners a press can take hold of. */
    public static final java.util.List<DragState> points = java.util.List.of(values());
}

package unnamed;

/** The direction a closed contour is added to a path in (Compose's Path.Direction). */
public enum Winding {
    CounterClockwise,
    Clockwise
}

package unnamed;

/** The axis a scrollable or draggable element moves along. */
public enum Orientation {
    Vertical,
    Horizontal
}

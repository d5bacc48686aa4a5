package unnamed;

/** A page's clockwise rotation in quarter turns (column page.rotation holds the degrees). */
public enum Rotation {
    R0,
    R90,
    R180,
    R270
}

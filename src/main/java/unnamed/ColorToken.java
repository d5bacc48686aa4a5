package unnamed;

/** The colour roles a component's token names: its tint (content), its border and its surface. */
public enum ColorToken {
    TINT,
    BORDER,
    SURFACE
}

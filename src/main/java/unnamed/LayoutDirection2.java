package unnamed;

/** The direction a line of laid-out text runs in. */
public enum LayoutDirection2 {
    Ltr,
    Rtl
}

package unnamed;

/** The direction a line of laid-out text runs in. */
public enum ResolvedTextDirection {
    Ltr,
    Rtl
}

package unnamed;

/** Reading direction of a layout. */
public enum LayoutDirection {
    Ltr,
    Rtl
}

package unnamed;

/** Where a licence row puts its version: beside the name (default) or below it. */
public enum TabAlignment {
    Inline,
    Below
}

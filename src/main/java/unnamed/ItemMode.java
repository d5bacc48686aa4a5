package unnamed;

/** How a list shows the entry that is open: Inline marks it selected in the list; Separate does not. */
public enum ItemMode {
    Inline,
    Separate
}

package unnamed;

/** A page's status (column page.status): being imported, ready, or failed to import. */
public enum ItemState {
    IMPORTING,
    READY,
    FAILED
}

package unnamed;

/**
 * Two small state sets under one name: a text selection handle's mode (None) and whether pointer
 * events are being dispatched to an Android view (Unknown, Dispatching, NotDispatching).
 */
public enum Mode {
    None,
    Unknown,
    Dispatching,
    NotDispatching
}

package unnamed;

/**
 * Which handle of a text selection a handle's info is about (Compose's selection Handle): Cursor is
 * the caret's handle, drawn where the text is collapsed to one position. A hover emitter's frame
 * (SuspendContinuation) keeps one in its saved state.
 */
public enum Cursor {
    Cursor
}

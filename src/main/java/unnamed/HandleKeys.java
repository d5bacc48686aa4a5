package unnamed;

/** The semantics keys of a selection handle. */
public final class HandleKeys {
    private HandleKeys() {
    }

    /** Where the handle is (a SelectionHandleInfo). */
    public static final PropertyKey INFO = new PropertyKey("SelectionHandleInfo");
}

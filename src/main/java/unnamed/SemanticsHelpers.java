package unnamed;

/** The semantics keys the screen readout and taps use, and setters for them. */
public final class SemanticsHelpers {
    /** The text a node shows (a String). */
    public static final String TEXT = "Text";
    /** What a node says it is, for nodes without text (a String). */
    public static final String CONTENT_DESCRIPTION = "ContentDescription";
    /** Runs the node's click (a kotlin Function0). */
    public static final String ON_CLICK = "OnClick";

    private SemanticsHelpers() {
    }

    public static void setLabel(SemanticsReceiver receiver, String label) {
        receiver.set(CONTENT_DESCRIPTION, label);
    }

    /** The semantics properties by their index in the properties' table; only customActions (31) is read. */
    public static final PropertyRef[] PROPERTIES = new PropertyRef[32];

    static {
        PROPERTIES[31] = new PropertyRef("customActions");
    }
}

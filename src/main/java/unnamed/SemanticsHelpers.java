package unnamed;

/** The semantics keys the screen readout and taps use, and setters for them. */
public final class SemanticsHelpers {
    /** The text a node shows (a String). */
    public static final String TEXT = "Text";
    /** What a node says it is, for nodes without text (a String). */
    public static final String CONTENT_DESCRIPTION = "ContentDescription";
    /** Runs the node's click (a kotlin Function0). */
    public static final String ON_CLICK = "OnClick";
    /** What kind of content a node holds for autofill (Compose's ContentType). */
    public static final String contentType = "ContentType";

    private SemanticsHelpers() {
    }

    public static void setLabel(SemanticsReceiver receiver, String label) {
        receiver.set(CONTENT_DESCRIPTION, label);
    }

    /** The semantics properties by their index in the properties' table; only customActions (31) is read. */
    public static final PropertyRef[] PROPERTIES = new PropertyRef[32];

    /** PROPERTIES under the name some callers read it by. */
    public static final PropertyRef[] properties = PROPERTIES;

    /** The role of a node (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list). */
    public static final String ROLE = "Role";

    public static void setRole(SemanticsReceiver receiver, int role) {
        receiver.set(ROLE, role);
    }

    /** Marks the node with the marker key (a property that carries only Unit). */
    public static void applyMarker(SemanticsReceiver receiver) {
        receiver.set(SemanticsKeys.markerKey, kotlin.Unit.INSTANCE);
    }

    static {
        PROPERTIES[31] = new PropertyRef("customActions");
    }
}

package unnamed;

/** Setters of semantics properties, and the property references they go by (index 11: traversalIndex). */
public final class SemanticsSetters {
    public static final PropertyRef[] properties = {
        new PropertyRef("stateDescription"),
        new PropertyRef("progressBarRangeInfo"),
        new PropertyRef("paneTitle"),
        new PropertyRef("liveRegion"),
        new PropertyRef("focused"),
        new PropertyRef("isContainer"),
        new PropertyRef("isTraversalGroup"),
        new PropertyRef("horizontalScrollAxisRange"),
        new PropertyRef("verticalScrollAxisRange"),
        new PropertyRef("role"),
        new PropertyRef("testTag"),
        new PropertyRef("traversalIndex"),
    };

    private SemanticsSetters() {
    }

    /** setDescription on a Pointer that properties are set on (a PropertyBuilder). */
    public static void setDescription(Pointer receiver, String description) {
        receiver.set(SemanticsHelpers.CONTENT_DESCRIPTION, description);
    }

    /** What the node says it is (its content description), read out and matched by taps. */
    public static void setDescription(SemanticsReceiver receiver, String description) {
        receiver.set(SemanticsHelpers.CONTENT_DESCRIPTION, description);
    }
}

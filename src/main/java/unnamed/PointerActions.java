package unnamed;

/** Semantics set on a node through its property builder (a Pointer). */
public final class PointerActions {
    private PointerActions() {
    }

    /** Marks the node with the marker key, a property that carries only Unit (as SemanticsHelpers.applyMarker). */
    public static void process(Pointer pointer) {
        pointer.set(SemanticsKeys.markerKey, kotlin.Unit.INSTANCE);
    }
}

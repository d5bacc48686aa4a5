package unnamed;

/** Modifier helpers under the names some screens call them by. */
public final class CloseUtils {
    private CloseUtils() {
    }

    /** Modifier.selectable(selected, role, onClick): the node can be tapped to choose it. */
    public static Modifier selectable(Modifier modifier, boolean selected, SemanticRole role, FrameSource2 onClick) {
        return ReceiverBase.clickable(modifier, true, null, role, onClick, 0);
    }
}

package unnamed;

/** Static helpers that R8 merged under one name: closeFinally is Kotlin's (CloseHelper); selectable is a Modifier helper some screens call by this name. */
public final class CloseUtils {
    /** Outlined.ErrorOutline, built once by IconPreviewLambda kind 5. */
    public static VectorIcon errorOutline;

    private CloseUtils() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        CloseHelper.closeFinally(closeable, cause);
    }

    /** Modifier.selectable(selected, role, onClick): the node can be tapped to choose it. */
    public static Modifier selectable(Modifier modifier, boolean selected, SemanticRole role, FrameSource2 onClick) {
        return ReceiverBase.clickable(modifier, true, null, role, onClick, 0);
    }
}

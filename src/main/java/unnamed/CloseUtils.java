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

    /** The content of a close button: the Close icon, described as Back. */
    public static final ComposableLambdaImpl closeContent = new ComposableLambdaImpl(-1473911391, false, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
        @Override
        public Object invoke(Object c, Object changed) {
            Composer composer = (Composer) c;
            if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
                IconView.icon(CaptureIcons.close.get(), StringResources.stringResource(R.string.back, composer), null, 0L, composer, 0, 12);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    });

    /** A loaded resource handed to its target. */
    public static void attach(LoadedResource resource, ResourceTarget target) {
        target.attach(resource);
    }
}

package unnamed;

/** Where Outlined.Rotate90DegreesCw is kept once built (the editor's tool bar builds it on first use). */
public final class MiscSupport {
    public static VectorIcon rotateIcon;

    private MiscSupport() {
    }

    /**
     * A channel's undelivered element: handed to handler; what it throws goes to the context's
     * exception handler.
     */
    public static void callUndelivered(UnaryFunction handler, Object element, kotlin.coroutines.CoroutineContext context) {
        try {
            handler.invoke(element);
        } catch (Throwable error) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context,
                    new RuntimeException("Exception in undelivered element handler for " + element, error));
        }
    }
}

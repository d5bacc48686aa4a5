package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** A channel's hand-over of an element that was sent but will never be received. */
public final class ChannelSends {
    private ChannelSends() {
    }

    /** Gives element to the channel's undelivered-element handler; what it throws goes to the context's exception handler. */
    public static void deliver(UnaryFunction onUndeliveredElement, Object element, CoroutineContext context) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable e) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context,
                    new RuntimeException("Exception in undelivered element handler for " + element, e));
        }
    }
}

/*
 * Wraps a suspend function as a PointerInputEventHandler and forwards invoke to it. It also
 * exposes the function through HandlerProvider, so equality and hashing follow the wrapped
 * function rather than the wrapper.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

public final class PointerHandlerAdapter implements PointerInputEventHandler, HandlerProvider {
    public final SuspendFunction2 handler;

    public PointerHandlerAdapter(SuspendFunction2 handler) {
        this.handler = handler;
    }

    @Override
    public final FunctionBase handler() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both a PointerInputEventHandler and a HandlerProvider is equal when
        // its handler equals this one's, so two adapters around the same function compare equal.
        if (other instanceof PointerInputEventHandler && other instanceof HandlerProvider) {
            FunctionBase otherHandler = ((HandlerProvider) other).handler();
            return Equality.equal(this.handler, otherHandler);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final Object invoke(CoroutineRef scope, Continuation continuation) {
        return this.handler.invoke(scope, continuation);
    }
}

/*
 * Coroutine that is created with its block but does not run until onStart. onStart resumes the
 * intercepted continuation with Unit, which hands the block to the context's dispatcher. If that
 * throws, a DispatchException is unwrapped to its cause, and the coroutine is completed with that
 * failure. The cause is then rethrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ScopeCoroutine extends Handle {

    public final Continuation continuation;

    public ScopeCoroutine(CoroutineContext context2, SuspendFunction2 block) {
        super(context2, false);
        this.continuation = CoreHelpers.createCoroutine(this, this, block);
    }

    @Override
    public final void onStart() {
        try {
            Continuation current = this.continuation;
            try {
                DispatchUtil.resumeCancellableWith(CoreHelpers.intercepted(current), Unit.INSTANCE);
                return;
            } catch (Throwable e) {
                Throwable cause = e;
                if (cause instanceof DispatchException) {
                    cause = ((DispatchException) cause).wrapped;
                }
                resumeWith(new Failure(cause));
                throw cause;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave onStart even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

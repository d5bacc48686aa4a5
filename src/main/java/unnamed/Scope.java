package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope that lambdas receive; coroutineContext() reads its context as a call. */
public interface Scope extends CoroutineScope {
    /** A scope without a context of its own (a component's) runs in the empty context. */
    @Override
    default CoroutineContext getCoroutineContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    default CoroutineContext coroutineContext() {
        return getCoroutineContext();
    }
}

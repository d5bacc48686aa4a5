package unnamed;

import kotlin.coroutines.Continuation;

/** A task whose run suspends; a resumed run reads its state back from the continuation it is given. */
public interface SuspendingTask {
    Object run(Continuation continuation);
}

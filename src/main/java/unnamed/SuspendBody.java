package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending body of one input; a resumed call reads its state back from the continuation. */
public interface SuspendBody {
    Object invoke(Object input, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending step of two arguments, under its shrunk name g; a resumed call reads its state from the continuation. */
public interface y13 {
    Object g(Object first, Object second, Continuation continuation);
}

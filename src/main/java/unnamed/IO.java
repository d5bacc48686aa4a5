package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The IO dispatcher, as an injectable value (INSTANCE) and as the dispatcher itself. */
public final class IO {
    public static final IO INSTANCE = new IO();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}

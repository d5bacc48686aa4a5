/*
 * Holds two shared dispatchers: main posts blocks to the main looper through MainDispatcher, and
 * dispatcher is kotlinx's Default pool for background work.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread and default dispatchers. */
public final class MainAndDefaultDispatchers {
    public static final MainCoroutineDispatcher main = MainDispatcher.INSTANCE;
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private MainAndDefaultDispatchers() {
    }
}

package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the default coroutine context.
 */
public abstract class CoroutineDefaults {
    public static final CoroutineDispatcher DEFAULT;

    static {
        // loads DispatcherDefaults before the main dispatcher is read
        final CoroutineDispatcher scheduler = DispatcherDefaults.defaultDispatcher;
        // The scheduler read above happens first so that its class is initialised before the
        // dispatcher.
        DEFAULT = MainAndDefaultDispatchers.dispatcher;
    }
}

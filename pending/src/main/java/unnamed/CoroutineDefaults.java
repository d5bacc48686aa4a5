package unnamed;

/**
 * Holds the default coroutine context.
 */
public abstract class CoroutineDefaults {
    public static final DefaultContext DEFAULT;

    static {
        // loads CoroutineDispatchers before the main dispatcher is read
        final DefaultScheduler scheduler = CoroutineDispatchers.scheduler;
        // The scheduler read above happens first so that its class is initialised before the
        // dispatcher.
        DEFAULT = Dispatchers3.dispatcher;
    }
}

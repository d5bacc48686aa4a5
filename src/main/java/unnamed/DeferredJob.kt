package unnamed

/** A value worked out by a launched block (Launcher.async over a Reloader): a ListenableDeferred completed with the block's result. */
class DeferredJob : ListenableDeferred()

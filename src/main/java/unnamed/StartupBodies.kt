package unnamed

/** The bodies of StartupCoroutine's two jobs (k kind 5, i kind 7). */
object StartupBodies {
    /** Each value of the source through the callback to the controller. */
    @JvmStatic
    suspend fun feed(controller: StartupController, source: StartupSource, callback: StartupCallback): Any? {
        source.collect { controller.accept(callback.invoke(it)) }
        return kotlin.Unit
    }

    /** The controller gets the value the mapper gives for it. */
    @JvmStatic
    fun start(controller: StartupController, mapper: StartupMapper): Any? {
        controller.accept(mapper.map(controller))
        return kotlin.Unit
    }
}

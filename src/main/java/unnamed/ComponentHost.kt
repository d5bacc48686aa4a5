package unnamed

/**
 * Components run by a host: on stop the host shuts them down one by one, marks its runtime
 * stopped and sends the stop message to the runtime's mailbox.
 */
class ComponentHost(@JvmField val components: List<Component>, @JvmField val runtime: Runtime) {
    @JvmField val lock = Any()

    class Runtime(@JvmField val startup: Startup, @JvmField val mailbox: Mailbox)
    class Startup(@JvmField val signals: Signals)
    class Signals(@JvmField val stopped: ListenableDeferred)
    class Mailbox(@JvmField val channel: MessageChannel)
}

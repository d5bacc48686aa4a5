package unnamed

/** The message that stops a runtime's mailbox loop; done completes once it has stopped. */
class StopMessage {
    @JvmField val done = ListenableDeferred()
}

package unnamed

/** A channel flow (ChannelFlow): its producer sends what it collects into the producer scope's channel. */
fun interface ChannelFlowBase {
    fun collectTo(scope: ProducerChannel?, cont: Continuation): Any?
}

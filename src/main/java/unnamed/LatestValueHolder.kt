package unnamed

/** Keeps the latest value of its flow (c0), collected by MultiCaseSuspendLambda body 2. */
class LatestValueHolder(@JvmField val c0: FlowStream) : Receiver {
    @JvmField var latest: Any? = null

    override fun accept(value: Any?) {
        latest = value
    }
}

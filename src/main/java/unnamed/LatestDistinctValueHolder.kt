package unnamed

/** Keeps the latest distinct non-null value of its flow (l), collected by MultiCaseSuspendLambda body 9. */
class LatestDistinctValueHolder(@JvmField val l: FlowStream) : Receiver {
    @JvmField var latest: Any? = null

    override fun accept(value: Any?) {
        latest = value
    }
}

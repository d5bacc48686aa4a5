package unnamed

suspend fun addItems(list: ArrayList<*>, i: Int, i2: Int, cursor: ListenableDeferred, channel: Channel) {
    var flowInstance = ItemBuffer(list, i, i2, cursor)
    var cs = channel.processor
    // Hand the buffer over directly when a ready processor is attached, otherwise queue it
    if (cs != null && cs.isReady() as Boolean) {
        var te = channel.submit(flowInstance, cs)
        (te as JobHandle).onComplete(ActionLambda(channel, te, flowInstance, cs, 6))
        return
    }
    // Items queued here are written under the channel mutex so concurrent adders never touch the
    // list at the same time.
    var fh = channel.mutex
    fh.lock()
    try {
        channel.items.add(flowInstance)
    } finally {
        fh.unlock(null)
    }
    // The buffer is only stringified when "CXCP" debug logging is enabled.
    var androidContext = QuadGeometry.isLoggable("CXCP", 3)
    if (androidContext) {
        flowInstance.toString()
    }
}

package unnamed

/** The frame of SuspendCollector.collect, either kind (AlternateCollectContinuation names it too): its upstream's collect through a TransformingCollector. */
class PrimaryCollectContinuation(@JvmField val owner: SuspendCollector, completion: Continuation?) : Continuation2(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks a resumed call so the saved label is used.
        label = label or Int.MIN_VALUE
        // The resumed state doesn't read the collector; any one will do.
        return owner.collect(object : ValueCollector {
            override suspend fun emit(value: Any?): Any? = UnitValue.INSTANCE
        }, this)
    }
}

package unnamed

/** Tells load callbacks how a load ended: load state 1 is success, others failure with the cause. */
class CallbackDispatcher(
    @JvmField val callbacks: List<LoadCallback>,
    @JvmField val loadState: Byte,
    @JvmField val cause: Throwable?,
) : Runnable {
    override fun run() {
        for (callback in callbacks) {
            if (loadState == 1.toByte()) callback.onInitialized() else callback.onFailed(cause)
        }
    }
}

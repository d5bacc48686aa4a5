package unnamed

/** Compose's FrameAwaiter: on a frame, [block] runs with the frame time and its result resumes [awaiter]. */
class PendingCall(@JvmField var block: Function1<Any?, Any?>?, @JvmField var awaiter: Awaiter?) {
    /** As a submitted request's call: its result, once complete gives it. */
    @JvmField val completion = kotlinx.coroutines.CompletableDeferred<Any?>()

    fun complete(result: Any?) {
        completion.complete(result)
    }

    suspend fun await(): Any? = completion.await()
}

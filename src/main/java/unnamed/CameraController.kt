package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * A camera's controller: the camera id that its entries are keyed by (its key in the registry), its
 * camera graph (a CameraGraphSession once opened), the session events it reports, and the requests
 * submitted to it.
 */
class CameraController @JvmOverloads constructor(@JvmField val id: String, @JvmField val graph: Any? = null) {
    /** The results of the work the controller was given, as they come. */
    @JvmField val pendingWork = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    @JvmField var events: Flow<Any?> = emptyFlow()
    @JvmField val registry = KeyRegistry()
    @JvmField val requests = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED)

    val key: String
        get() = id

    /** Queues a request (a DrainRequest...) for the camera, with the caller's continuation. */
    fun submit(request: Any?, continuation: Continuation?): Any? {
        val body: suspend () -> Any? = { requests.send(request) }
        return body.startCoroutineUninterceptedOrReturn(continuation!!)
    }
}

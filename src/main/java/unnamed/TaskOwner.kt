package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * What a TaskRunner works for: the scope its requests are launched in. The same name is a camera's
 * stream owner (TaskLaunchCoroutine): its two streams, the latest value of each, and its controller
 * and page, read together under lock.
 */
class TaskOwner(@JvmField val scope: CoroutineScope) {
    lateinit var streams: StreamPair
    @JvmField val lock = Any()
    @JvmField var controller: CameraController? = null
    @JvmField var page: SessionController? = null
    @JvmField val latest = arrayOfNulls<Any?>(2)
}

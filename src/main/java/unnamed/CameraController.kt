package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * A camera's controller: the camera id that its entries are keyed by, its camera graph (a
 * CameraGraphSession once opened) and the session events it reports.
 */
class CameraController @JvmOverloads constructor(@JvmField val id: String, @JvmField val graph: Any? = null) {
    /** The results of the work the controller was given, as they come. */
    @JvmField val pendingWork = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    @JvmField var events: Flow<Any?> = emptyFlow()
}

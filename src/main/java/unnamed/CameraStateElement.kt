package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** A camera's state, as a context element: none yet (c10), a picture's uri (b10), a source (a10), or closed (k10). */
sealed class CameraStateElement : AbstractCoroutineContextElement(CameraStateElement) {
    companion object Key : CoroutineContext.Key<CameraStateElement>
}

/** No camera state yet: the camera itself is handed on. */
class c10 : CameraStateElement()

/** A captured picture at uri a. */
class b10(@JvmField val a: Any?) : CameraStateElement()

/** A source the camera gives (i). */
class a10(@JvmField val i: Any?) : CameraStateElement()

/** The camera was closed. */
class k10 : CameraStateElement()

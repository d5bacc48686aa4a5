package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** A camera's state, as a context element: none yet (c10), a picture's uri (b10), a source (a10), or closed (k10). */
sealed class x00 : AbstractCoroutineContextElement(x00) {
    companion object Key : CoroutineContext.Key<x00>
}

/** No camera state yet: the camera itself is handed on. */
class c10 : x00()

/** A captured picture at uri a. */
class b10(@JvmField val a: Any?) : x00()

/** A source the camera gives (i). */
class a10(@JvmField val i: Any?) : x00()

/** The camera was closed. */
class k10 : x00()

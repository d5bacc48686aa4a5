package unnamed

import kotlinx.coroutines.flow.Flow

/** A camera's two streams (TaskOwner.streams): the primary and the secondary, each a flow of values. */
class StreamPair(@JvmField val primary: CameraStream, @JvmField val secondary: CameraStream)

/** One stream of a camera: its values as a flow. */
class CameraStream(@JvmField val flow: Flow<Any?>)

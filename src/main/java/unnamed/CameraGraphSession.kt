package unnamed

import java.util.concurrent.atomic.AtomicReference

/** An open camera graph: its lock, whether it is closed, and its current configuration. */
class CameraGraphSession(config: GraphConfig) {
    @JvmField val lock = Any()
    @JvmField var closed = false
    @JvmField val components = Components(AtomicReference(config))

    class Components(@JvmField val configRef: AtomicReference<GraphConfig>)
}

package unnamed

import android.view.Surface
import java.util.concurrent.CompletableFuture

/**
 * A surface handed to an output (CameraX's SurfaceOutput): close says it is not to be drawn to any
 * more and completes terminationFuture; release frees the surface.
 */
class OutputSurface(@JvmField val surface: Surface?) : Releasable {
    @JvmField
    val terminationFuture = CompletableFuture<Any?>()
    @JvmField
    var closed = false

    fun close() {
        closed = true
        terminationFuture.complete(null)
    }

    override fun release() {
        surface?.release()
    }
}

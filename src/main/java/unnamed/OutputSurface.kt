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

    /** The output its surface is linked to (a SurfaceOutput), null while none is. */
    @JvmField
    var consumer: Any? = null

    /** Fails with a Value (the surface closed) when the surface is closed. */
    @Throws(Value::class)
    fun checkValid() {
        if (closed) throw Value("Surface closed", this)
    }

    fun close() {
        closed = true
        terminationFuture.complete(null)
    }

    override fun release() {
        surface?.release()
    }
}

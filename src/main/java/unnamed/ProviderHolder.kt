package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Keeps each result of a camera's work under a name of an output place. */
fun interface SessionStore {
    fun store(context: Context, outputPath: String, outputName: String, value: Any?)
}

/** Told of each result a camera's work gives. */
fun interface DetectionListener {
    fun onDetected(value: Any?)
}

/**
 * Collects a camera controller's pending work (CameraPreviewLoader variant 1): each result is told
 * to [listener] and kept by [store] under [outputPath] and [outputName].
 */
class ProviderHolder(
    @JvmField val scope: CoroutineScope,
    @JvmField val store: SessionStore,
    @JvmField val listener: DetectionListener,
    @JvmField val context: Context,
    @JvmField val outputPath: String,
    @JvmField val outputName: String,
    @JvmField val controller: CameraController,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        listener.onDetected(value)
        store.store(context, outputPath, outputName, value)
    }
}

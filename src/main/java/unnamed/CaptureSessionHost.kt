package unnamed

import android.util.Log

/**
 * What a camera graph's capture requests go through: the graph (its streams' surfaces by stream
 * id), the session's config (its template and threads) and the current request processor.
 */
class CaptureSessionHost(
    @JvmField val graph: Graph,
    @JvmField val sessionConfig: SessionConfig,
    @JvmField val processor: kotlinx.coroutines.flow.MutableStateFlow<Any?>,
) {
    class Graph(@JvmField val surfaceMap: kotlinx.coroutines.flow.MutableStateFlow<Any?>)

    class SessionConfig(@JvmField val template: Template, @JvmField val threads: CameraThreads)

    class Template(@JvmField val id: Int)

    companion object {
        /** Reports requests that can't be captured (logged under CXCP). */
        @JvmStatic
        fun fail(message: String, count: Int) {
            Log.w("CXCP", "$message ($count requests)")
        }

        /** The session a config describes. */
        @JvmStatic
        fun resolve(config: SessionConfig): SessionConfig = config
    }
}

/** A capture request: the streams (StreamIds) it draws to. */
class CaptureRequest(@JvmField val surfaces: List<StreamId>)

/** Submits capture requests with a template on an executor (a continuation passed in). */
fun interface CaptureProcessor {
    fun submit(requests: List<*>, template: Int, executor: java.util.concurrent.Executor, index: Int, mode: Int, format: Int, cont: Continuation): Any?
}

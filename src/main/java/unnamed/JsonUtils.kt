package unnamed

import android.content.Context
import android.content.Intent
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import org.json.JSONObject

/** Helpers: JSON strings, text-processing activities, waiting for deferred results. */
object JsonUtils {
    /** The string under key, or null when it is missing or null. */
    @JvmStatic
    fun optStringOrNull(json: JSONObject, key: String): String? = if (json.isNull(key)) null else json.optString(key)

    /** The activities that offer to process selected text. */
    @JvmStatic
    fun queryActivities(context: Context): List<*> =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0)

    /** Waits until every deferred in items has completed. */
    @JvmStatic
    suspend fun awaitAll(items: Collection<*>) {
        for (item in items) {
            (item as Deferred<*>).await()
        }
    }

    /** awaitAll for hand-written state machines: gives COROUTINE_SUSPENDED when it has to wait. */
    @JvmStatic
    @JvmName("awaitAllFrom")
    fun awaitAll(items: Collection<*>, continuation: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { awaitAll(items) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
    /**
     * onSizeChanged: callback is given the packed size (width high, height low) of what follows after
     * each measure that changed it.
     */
    @JvmStatic
    fun withLayoutCallback(modifier: Modifier, callback: (Any?) -> Any?): Modifier = modifier.then(SizeCallback(callback))

    private class SizeCallback(val callback: (Any?) -> Any?) : Modifier.Layout {
        private var lastSize = Long.MIN_VALUE

        override fun measure(scope: MeasureScope, next: Placeable.Measurable, constraints: Long): MeasureScope.Result {
            val placeable = next.measure(constraints)
            val size = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xFFFFFFFFL)
            if (size != lastSize) {
                lastSize = size
                callback(size)
            }
            return scope.layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
                Unit
            }
        }
    }

    /** The configured output of each stream of [surfaces] (by its key), as [source] gives it. */
    @JvmStatic
    fun surfaceMapOf(surfaces: Map<*, *>, source: SurfaceSource): SurfaceMap {
        val map = SurfaceMap()
        for (key in surfaces.keys) map[key] = source.outputOf(key)
        return map
    }
}

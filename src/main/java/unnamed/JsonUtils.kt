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
}

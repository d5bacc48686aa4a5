package unnamed

import org.json.JSONObject

/** JSON reading helpers of the licences list. */
object MediaManager {
    /** The string under key, or null when it is missing or JSON null. */
    @JvmStatic
    fun optString(json: JSONObject, key: String): String? = if (json.isNull(key)) null else json.getString(key)
}

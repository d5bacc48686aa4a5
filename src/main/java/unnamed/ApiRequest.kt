package unnamed

/** A request to a route; its path is where the query parameters are appended. */
interface ApiRequest {
    fun route(): Route

    interface Route {
        fun path(): String
    }
}

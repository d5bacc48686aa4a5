package unnamed

/** What a store's start-up tasks get (DataStore's InitializerApi): an update of the store's data. */
interface ProcessScope {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?

    /** updateData under the name a migration's caller uses. */
    suspend fun run(transform: suspend (Any?) -> Any?): Any? = updateData(transform)
}

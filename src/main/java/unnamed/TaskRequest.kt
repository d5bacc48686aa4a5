package unnamed

/** A request that a TaskRunner makes; run gives its result. */
interface TaskRequest {
    suspend fun run(): Any?
}

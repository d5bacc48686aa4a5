package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.FlowHandler as Collector

/**
 * Room's query flow collector (ResumeDispatcher kind 2, split by role, lines moved unchanged): each
 * change of the observed tables reruns the query ([third] on the database [second]) and sends its
 * result to [first].
 */
class RoomQueryCollector(val first: Any?, val second: Any?, val third: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
                val downstream = first as Collector
                // The set is only type-checked; its contents are not used, so each emission just
                // triggers the check block again.
                value as Set<*>
                val database = second as RoomDatabaseRef
                val block = third as (Any?) -> Any?
                downstream.collect(RoomUtil.performSuspending(block, database, true, false))
    }
}

/*
 * Runs one attempt against a record store, chosen by slot: slot 0 awaits a stage and wraps any
 * throwable in a failed outcome, while any other slot fetches a value and wraps it in a snapshot.
 */
package unnamed

import kotlin.Pair
import unnamed.FailedState as FailedOutcome
import unnamed.ReadyState as Snapshot
import unnamed.StoreCore as RecordStore
import unnamed.StoreState as Outcome

class AttemptTask(
    private val record: RecordStore,
    private val index: Int,
    private val slot: Byte,
) {
    suspend fun run(primary: Boolean): Any = when (slot.toInt()) {
        0 -> runPrimary(primary)
        else -> runSecondary(primary)
    }

    private suspend fun runPrimary(primary: Boolean): Pair<Outcome, Boolean> {
        val value = try {
            // Every Throwable is caught, cancellation included, so an error from awaitStage comes
            // back as a FailedOutcome instead of propagating.
            record.awaitStage(primary)
        } catch (e: Throwable) {
            // Primary attempts report the runner's current count instead of the index.
            FailedOutcome(e, if (primary) record.attemptCounter().count else index)
        }
        return Pair(value, primary)
    }

    suspend fun runSecondary(primary: Boolean): Snapshot {
        val value = record.client.fetch(FetchTask(3, null))
        val attempt = if (primary) record.attemptCounter().count else index
        // A null fetch result gives a hash of 0.
        return Snapshot(value?.hashCode() ?: 0, attempt, value)
    }
}

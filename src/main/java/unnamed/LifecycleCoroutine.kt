/*
 * Turns a subscriber count into sharing commands, starting when it is positive and otherwise
 * stopping after configured delays.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

private suspend fun LifecycleCoroutine(actionStyle: DelayConfig, collector: FlowCollector<Any?>, count: Int)  {
  val first = actionStyle.stopTimeout; val second = actionStyle.replayExpiration
  if (count > 0) { collector.emit(SharingCommand.START); return }; DelayUtils.delay(first)
  // A zero replayExpiration skips STOP, so the cache resets right after stopTimeout.
  if (second > 0L) { collector.emit(SharingCommand.STOP); DelayUtils.delay(second) }; collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}

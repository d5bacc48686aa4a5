package unnamed

private suspend fun LifecycleCoroutine(actionStyle: DelayConfig, collector: Collector, count: Int)  {
  val first = actionStyle.stopTimeout; val second = actionStyle.replayExpiration
  // A positive count emits START at once and skips both delays.
  if (count > 0) { collector.emit(LifecycleMode.START); return }; DelayUtils.delay(first)
  // The plain STOP is sent only when the replay expiration is positive. The reset is always sent.
  if (second > 0L) { collector.emit(LifecycleMode.STOP); DelayUtils.delay(second) }; collector.emit(LifecycleMode.STOP_AND_RESET_REPLAY_CACHE)
}

/*
 * Dispatches one collector callback on a byte kind, with arg and source cast to whatever
 * collaborators that kind needs. Suspending kinds keep their progress in a ChainedContinuation
 * frame whose label records which call was last awaited, so a resumed call continues after that
 * call instead of starting over. Several kinds pass a value on to a downstream collector after
 * preprocessing it, remapping press events or picking a map entry. Others run actions on
 * completion or export outcomes, or turn cache-entry events into state updates, registry removals,
 * sent outcomes and restarts on an export model.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import unnamed.FlowHandler as Collector

/**
 * arg and source have no fixed type; each kind casts them differently, so a wrapper whose kind
 * does not match the types it was built with fails with a ClassCastException when invoked.
 */
public class CallbackWrapper(
    val arg: Any?,
    val source: Any?,
    val kind: Byte
) : Collector {


    /**
     * Returns COROUTINE_SUSPENDED when a downstream call suspends, Unit when a branch completes,
     * and null after noBranchMatched or an unexpected label; an unlisted kind throws through
     * error.
     */
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        val original = value
        when (kind) {
            3.toByte() -> {
                // Only Completion.DONE runs the actions, arg before source; any other completion
                // value goes to Branches.noBranchMatched.
                return if (value as Completion == Completion.DONE) {
                    (arg as Action).invoke()
                    (source as Action).invoke()
                    Unit
                } else {
                    Branches.noBranchMatched()
                    null
                }
            }

            4.toByte() -> {
                val frame: ChainedContinuation
                // A set sign bit on label marks a frame being resumed, so the bit is cleared and
                // the same frame reused with its label and fields intact; otherwise a new frame
                // wraps the caller's continuation. E.g. a label of Int.MIN_VALUE + 1 becomes 1 and
                // enters the label 1 branch.
                if (continuation is ChainedContinuation && continuation.label and Int.MIN_VALUE != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = ChainedContinuation(this, continuation)
                }
                // result is what the frame was resumed with, and each branch checks it with
                // throwOnFailure before going on.
                val result = frame.result
                val suspended = COROUTINE_SUSPENDED
                return when (frame.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Any throwable from the downstream collector, whether thrown here or
                        // delivered on resume in branch 1, is stored in the source Holder and then
                        // rethrown, so the failure is both recorded and propagated.
                        try {
                            val collector = arg as Collector
                            // label is set before the call so that, if the call suspends, the
                            // resume enters branch 1 instead of sending the value again.
                            frame.label = 1
                            if (collector.invoke(value, frame) == suspended) {
                                return suspended
                            }
                            Unit
                        } catch (e: Throwable) {

                            (source as Holder).value = e
                            throw e
                        }
                    }

                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            (source as Holder).value = e
                            throw e
                        }
                        Unit
                    }

                    else -> {
                        // Reached only with a label that none of the branches above set.
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            5.toByte() -> {
                val frame: ChainedContinuation
                if (continuation is ChainedContinuation && continuation.label and Int.MIN_VALUE != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = ChainedContinuation(this, continuation)
                }
                val result = frame.result
                val suspended = COROUTINE_SUSPENDED
                return when (frame.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val target = arg as Collector
                        val preprocessor = source as Preprocessor
                        // The value, target collector and index are saved on the frame before
                        // process runs, because if it suspends, branch 1 can restore them only
                        // from the frame.
                        frame.value = original
                        frame.collector = target
                        frame.index = 0
                        frame.label = 1
                        // Only the suspension marker from process is used; the value passed to the
                        // target is the original saved on the frame, not anything process returns.
                        if (preprocessor.process(original, frame) == suspended) {
                            return suspended
                        }
                        val i = frame.index
                        var pending = frame.value
                        val collector = frame.collector
                        // The frame fields are cleared before the second call, so the frame no
                        // longer holds the value while the downstream collector runs.
                        frame.value = null
                        frame.collector = null
                        frame.index = i
                        frame.label = 2
                        if (collector.invoke(pending, frame) == suspended) {
                            return suspended
                        }
                        Unit
                    }

                    // Branch 1 resumes after process suspended and restores the saved value,
                    // collector and index before forwarding.
                    1 -> {
                        var i = frame.index
                        val collector = frame.collector
                        var pending = frame.value
                        ResultUtils.throwOnFailure(result)
                        frame.value = null
                        frame.collector = null
                        frame.index = i
                        frame.label = 2
                        if (collector.invoke(pending, frame) == suspended) {
                            return suspended
                        }
                        Unit
                    }

                    // Branch 2 follows a suspended downstream call and only checks its result.
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        Unit
                    }

                    else -> {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            8.toByte() -> {
                // pressMap links each incoming PressStart to the shifted copy that was forwarded,
                // so later cancel or end events can be rewritten to refer to that copy.
                val tracker = source as PressTracker
                val pressMap = tracker.pressMap
                val frame: ChainedContinuation
                if (continuation is ChainedContinuation && continuation.label and Int.MIN_VALUE != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = ChainedContinuation(this, continuation)
                }
                val result = frame.result
                val suspended = COROUTINE_SUSPENDED
                return when (frame.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val collector = arg as Collector
                        var event = value as InteractionEvent
                        if (event is PressStart) {
                            // A new PressStart, built from the start value and tracker.origin,
                            // replaces the incoming one and is keyed in pressMap by the original,
                            // so downstream sees only the shifted start.
                            val shifted = TimeValue2.minus((event).value, tracker.origin)
                            val press = PressStart(shifted)
                            pressMap[event] = press
                            event = press
                        } else if (event is PressCancel) {
                            val cancel = event as PressCancel
                            event = cancel
                            // Removing the mapping on cancel or end stops pressMap from growing
                            // with each press; if no mapping exists, as for a second end on the
                            // same press, the event is forwarded unchanged.
                            val press = (pressMap.remove((event).press) as PressStart?)
                            if (press != null) {
                                event = PressCancel(press)
                            }
                        } else if (event is PressEnd) {
                            val release = event as PressEnd
                            event = release
                            val press = (pressMap.remove((event).press) as PressStart?)
                            if (press != null) {
                                event = PressEnd(press)
                            }
                        }
                        frame.label = 1
                        if (collector.invoke(event, frame) == suspended) {
                            return suspended
                        }
                        Unit
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        Unit
                    }

                    else -> {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            9.toByte() -> {
                val outcome = value as ExportOutcome
                // ExportFinished passes its success flag to the arg handler; ExportDismissed runs
                // the source action; any other outcome goes to noBranchMatched.
                return if (outcome is ExportFinished) {
                    ((arg as ResultHandler)).invoke(((outcome)).success)
                    Unit
                } else if (outcome == ExportDismissed) {
                    ((source as Action)).invoke()
                    Unit
                } else {
                    Branches.noBranchMatched()
                    return null
                }
            }

            // This kind keeps no frame: suspending calls receive the caller's continuation
            // directly, and any COROUTINE_SUSPENDED they return is passed back as is.
            10.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                val event = value as CacheEntry?
                val unit = Unit
                val model = arg as ExportModel
                val outcomes = model.outcomes
                val state = model.state
                val documentId = model.documentId
                val registry = model.controller
                // A null entry restarts the export only while the model is unfinished and its
                // state is still a LoadingState; otherwise it does nothing.
                return if (event == null) {
                    if (!model.finished && state.value is LoadingState) {
                        val restarted = model.restart(continuation)
                        if (restarted === suspended) {
                            return restarted
                        }
                    }
                    unit
                } else if (event is ProgressEvent) {
                    // The format falls back to ExportFormat.PDF when there are no options or the
                    // options carry no format.
                    val options = source as ExportOptions?
                    val format: ExportFormat? = options?.format ?: ExportFormat.PDF
                    val progress = event as ProgressEvent
                    val stage = progress.stage
                    val completed = progress.done
                    val total = progress.total



                    val settings = options?.scaling


                    val numerator = completed.toFloat()
                    // A total below 1 counts as 1 to avoid dividing by zero; with done 0 and total
                    // 0 the fraction is 0.
                    val denominator = if (total < 1) 1 else total
                    val fraction = numerator / denominator
                    // The stage ordinal maps the fraction onto one overall value: ordinal 0 spans
                    // 0 to 0.15, ordinals 1 and 2 span 0.15 to 0.95, and ordinal 3 is fixed at
                    // 0.97. E.g. done 3 of total 4 at ordinal 1 gives 0.75 × 0.8 + 0.15 = 0.75.
                    val overall: Float = when (stage.ordinal) {
                        0 -> fraction * 0.15f
                        1, 2 -> fraction * 0.8f + 0.15f
                        3 -> 0.97f
                        else -> {
                            Branches.noBranchMatched()
                            return null
                        }
                    }

                    val exporting = LoadingState(format, stage, completed, total, settings, overall)
                    state.value = exporting
                    unit

                } else if (event is TargetMissed) {
                    // Missed and ready entries both mark the model finished, which stops the
                    // null-entry branch from restarting it, remove the registry entry and send
                    // ExportFinished with false or true.
                    model.finished = true
                    registry.removeEntry(documentId)
                    val sent: Any = outcomes.trySend(ExportFinished(false))
                    if (sent === suspended) {
                        return sent
                    }
                    Unit
                } else if (event is ReadyEntry) {
                    model.finished = true
                    registry.removeEntry(documentId)
                    val sent: Any = outcomes.trySend(ExportFinished(true))
                    if (sent === suspended) {
                        return sent
                    }
                    Unit
                } else if (event is FailedEntry) {
                    // A failed entry removes the registry entry without marking the model
                    // finished: InsufficientSpace shows its size, RecoverableFailure restarts the
                    // export, and any other reason shows ErrorState.
                    registry.removeEntry(documentId)
                    val failure = event.reason
                    if (failure is InsufficientSpace) {
                        val size = failure.size
                        state.value = SizeErrorState(size)
                        Unit
                    } else if (failure == RecoverableFailure) {
                        val restarted = model.restart(continuation)
                        if (restarted === suspended) {
                            return restarted
                        }
                        Unit
                    } else {
                        state.value = ErrorState
                        Unit
                    }
                } else if (event == ExportCancelled) {
                    // A cancelled export has its registry entry removed and is restarted.
                    registry.removeEntry(documentId)
                    val restarted = model.restart(continuation)
                    if (restarted === suspended) {
                        return restarted
                    }
                    unit
                } else {
                    Branches.noBranchMatched()
                    null
                }
            }

            11.toByte() -> {
                val frame: ChainedContinuation
                if (continuation is ChainedContinuation && continuation.label and Int.MIN_VALUE != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = ChainedContinuation(this, continuation)
                }
                val result = frame.result
                val suspended = COROUTINE_SUSPENDED
                return when (frame.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val collector = arg as Collector
                        // The incoming map is read under CacheKey(documentId); a missing key
                        // forwards null to the collector.
                        val map = value as Map<*, *>
                        val documentId = (source as ExportModel).documentId
                        val entry = map[CacheKey(documentId)]
                        frame.label = 1
                        if (collector.invoke(entry, frame) == suspended) {
                            return suspended
                        }
                        Unit
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        Unit
                    }

                    else -> {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Kinds 0, 1, 2, 6, 7 and the offset animation are UiEventCollector's (split from here by role).
            else -> error("CallbackWrapper has no kind $kind")
        }
    }
}

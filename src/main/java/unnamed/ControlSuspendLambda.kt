/*
 * Runs one of several suspendable actions chosen by caseIndex, casting the untyped receiver,
 * argument and extra to the types that case needs. Cases 0, 1, 3 and 4 have their own branches,
 * and every other value, including 2, takes the camera-request branch. Only case 4 and that
 * fallback return the store's result; the rest return Unit.
 */
package unnamed

import java.util.Collections

class ControlSuspendLambda(
    val receiver: Any?,
    val argument: Any?,
    val extra: Any?,
    val caseIndex: Byte,
) : suspend () -> Any? {
    /** The form Java callers use, with the completion (unused: each run is a fresh call) before the case. */
    constructor(receiver: Any?, argument: Any?, extra: Any?, completion: Continuation?, caseIndex: Byte) :
        this(receiver, argument, extra, caseIndex)

    override suspend fun invoke(): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                val config = receiver as Config3
                config.update(argument)
                val action = Config3Action(config, 3)
                val reader = extra as Reader
                val continuation = Config3Continuation(reader, config, null, 4)
                AppUiUtils.awaitSuspendable(action, continuation)
                return Unit
            }

            1 -> {
                val loader = receiver as BatchLoader
                val target = argument as PageRecord
                val list = extra as ArrayList<Triple<String, String, kotlin.Pair<Float, Float>>>
                with(BatchLoader) { loader.loadAll(target, list) }
                return Unit
            }

            3 -> {
                val runner = extra as TransitionRunner
                val config = receiver as Config2
                config.flushPending()
                val targetState = config.targetState
                // The pending work is flushed and the frame time and fraction are reset before the
                // target changes, and the fraction is reset again after the target is written.
                config.lastFrameTime = Long.MIN_VALUE
                config.setFraction(0.0f)
                // -4 when already at the current state, -5 when already targeted, -3 otherwise
                val f: Float =
                    if (argument == config.currentState.value) -4.0f else if (argument == targetState.value) -5.0f else -3.0f
                runner.setTargetState(argument)
                runner.setTime(0L)
                // targetState.value is written only after f is computed, because the -5 check
                // compares against the old target.
                targetState.value = argument
                config.setFraction(0.0f)
                config.applyTarget(argument)
                runner.setProgress(f)
                // Only a new target (f == -3) starts animateToTarget. For example, an argument
                // equal to currentState.value gives f = -4, so the runner gets that progress and
                // completes without animating.
                if (f == -3.0f) {
                    config.animateToTarget()
                }
                runner.complete()
                return Unit
            }

            4 -> {
                val store = receiver as ControlParameterStore
                val map = argument as Map<Any?, Any?>
                val options = extra as SubmitOptions
                return store.submit(Flags.DEFAULT, map, options)
            }

            else -> {
                val store = receiver as ControlParameterStore
                CameraLog.isLoggable("CXCP", 3)
                val entries = store.entries
                val request = argument as CameraRequest
                val builder = RequestBuilder(0)
                builder.addAll(request)
                val map = extra as Map<Any?, Any?>
                // Copying into a LinkedHashMap gives the stored actions their own map with the
                // caller's iteration order, so later changes to the caller's map do not reach
                // them.
                val copy = LinkedHashMap(map)
                val actions = Actions(builder, copy, null, 12)
                // The actions are stored under the CAMERA2_CAMERA_CONTROL key, and then all
                // entries are merged into the one config that is applied.
                entries[Flags.CAMERA2_CAMERA_CONTROL] = actions
                val merged = ControlParameterStore.merge(store.entries)
                return store.applyConfig(merged, null)
            }
        }
    }
}

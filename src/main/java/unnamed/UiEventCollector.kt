package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import unnamed.FlowHandler as Collector

/**
 * CallbackWrapper's camera-session and UI kinds, split from it by role: 0 key listeners, 1 capture
 * session events, 2 a controller's entry of a keyed map, 6 and 7 focus, hover and press interactions,
 * any other kind an animated offset.
 */
class UiEventCollector(
    val arg: Any?,
    val source: Any?,
    val kind: Byte
) : Collector {
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        when (kind) {
            0.toByte() -> {
                val key = (value as KeyState).key
                val unit = Unit
                // Listeners are notified only when the emitted key matches the key this wrapper
                // was built for; other keys pass through with no effect.
                if (key == arg as String) {
                    KeyState.check(key)
                    for (action in (source as Callback).listeners) {
                        (action as Listener).onEvent(unit)
                    }
                }
                return unit
            }

            1.toByte() -> {
                val event = value as SessionEvent
                if (event is SessionOpened) {
                    val controller = (arg as Holder).value as SessionController
                    val session = event.session
                    // The state check and the session assignment share one lock, so a close that
                    // starts concurrently cannot be overwritten by a late open.
                    synchronized(controller.lock) {
                        if (controller.state != SessionStatus.CLOSING && controller.state != SessionStatus.CLOSED) {
                            controller.session = session
                            Launcher.launch(controller.scope, null, null, SessionTask(controller, null, 0.toByte()), 3)
                        }
                    }

                } else if (event is SessionIdle) {
                    ((arg as Holder).value as SessionController).reset()
                } else if (event is SessionFailed) {
                    ((arg as Holder).value as SessionController).reset()
                    source as StateTracker
                    val failure = event as SessionFailed
                    synchronized(source.lock) {
                        // Once the tracker is stopped, failures are dropped without touching
                        // status, observer or publish.
                        if (source.isStopped()) {
                            return Unit
                        }
                        if (failure.error != null) {
                            source.lastError = failure.error
                            val code = failure.error.code
                            // Codes 6, 1 and 2 are grouped as KNOWN_ERROR; every other non-null
                            // error code is OTHER_ERROR.
                            if (code == 6 || code == 1 || code == 2) {
                                source.status = TrackerStatus.KNOWN_ERROR
                                source.toString()
                            } else {
                                source.status = TrackerStatus.OTHER_ERROR
                                source.toString()
                                ErrorInfo.describe(failure.error.code)
                            }
                        } else {
                            source.status = TrackerStatus.NO_ERROR
                        }
                        // Observer and publish run inside the lock after status is set, so they
                        // always see the status written here.
                        source.observer.onChanged()
                        source.publish()
                    }
                }
                return Unit
            }

            2.toByte() -> {
                val frame: ChainedContinuation
                // a resumed call comes back with the high bit of its label set
                if (continuation is ChainedContinuation && continuation.label and Int.MIN_VALUE != 0) {
                    // Clearing the flag bit restores the real resume label before the label
                    // dispatch below.
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    // A fresh frame starts at label 0, so a first call always takes the initial
                    // path.
                    frame = ChainedContinuation(this, continuation)
                }
                val result = frame.result
                val suspended = COROUTINE_SUSPENDED
                return when (frame.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val collector = arg as Collector
                        val map = value as Map<*, *>
                        val id = (source as CameraController).id
                        // A missing id yields a null entry, which is still forwarded to the
                        // collector.
                        val entry = map[EntryKey(id)]
                        // The label is set before the downstream call so that a suspended call
                        // resumes into the label-1 branch.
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

            6.toByte() -> {
                val event = value as InteractionEvent
                val list = arg as ArrayList<Any>
                if (event is FocusStart) {
                    // The list counts focus sessions still open; a FocusEnd removes its matching
                    // start, so the state is true while at least one focus is held.
                    list.add((event))
                } else if (event is FocusEnd) {
                    list.remove((event).start)
                }
                (source as ValueState).setValue(!list.isEmpty())
                return Unit
            }

            7.toByte() -> {
                val event = value as InteractionEvent
                val tracker = source as InteractionTracker
                val events = arg as EventList
                if (event is HoverStart || event is FocusStart || event is PressStart) {
                    events.add(event)
                } else if (event is HoverEnd) {
                    events.remove((event).start)
                } else if (event is FocusEnd) {
                    events.remove((event).start)
                } else if (event is PressEnd) {
                    events.remove((event).press)
                } else if (event is PressCancel) {
                    events.remove((event).press)
                }
                // Flags are rebuilt from the whole open list each time: focus 1, hover 2, press 4.
                // For example an open hover and press give 6.
                val items = events.items
                val size1 = events.size
                var i = 0
                var idx = 0
                while (i < size1) {
                    val item = items[i] as InteractionEvent
                    if (item is HoverStart) {
                        idx = idx or 2
                    } else if (item is FocusStart) {
                        idx = idx or 1
                    } else if (item is PressStart) {
                        idx = idx or 4
                    }
                    i += 1
                }
                tracker.activeFlags.update(idx)
                return Unit
            }

            else -> {
                val offset = value as TimeValue2
                val packed = offset.value
                var outcome: Any? = Unit
                val animation = arg as AnimatedValue
                // jumps directly when either value is unspecified or the low 32-bit halves are equal
                return if ((((animation.currentValue() as TimeValue2).value and 9223372034707292159L) == 9205357640488583168L ||
                            (packed and 9223372034707292159L) == 9205357640488583168L) ||
                      Float.fromBits(((animation.currentValue() as TimeValue2).value and 4294967295L).toInt()) == Float.fromBits(
                            (packed and 4294967295L).toInt()
                        )
                ) {
                    // Equal or unspecified values snap at once; any other change launches an
                    // animation in the given scope and returns without waiting.
                    val snapped = animation.snapTo(continuation, offset)
                    if (snapped === COROUTINE_SUSPENDED) {
                        outcome = snapped
                    }
                    outcome
                } else {
                    Launcher.launch(
                        source as CoroutineScope,
                        null, null, AnimationTask(
                            animation,
                            packed,
                            null,
                            2.toByte()
                        ), 3
                    )
                    Unit
                }
            }
        }
    }
}

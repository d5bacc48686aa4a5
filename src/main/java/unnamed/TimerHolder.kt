package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A frame timer's state (BackgroundTaskSuspend kind 3): the signals it waits on (none when it
 * runs on every frame) and the task it advances once a frame.
 */
class TimerHolder(@JvmField val signals: Channel<Any?>?) {
    @JvmField var pendingTask: TimedTask? = null
}

/** A task that moves on by one step each frame. */
fun interface TimedTask {
    fun advance()
}

package unnamed

/**
 * What runs a seekable transition's change (its Transition as the change sets it up): the target,
 * the play time, the progress code (-3 a new target, -4 already there, -5 already going there) and
 * whether the change is done.
 */
class TransitionRunner {
    @JvmField var targetState: Any? = null
    @JvmField var time: Long = 0L
    @JvmField var progress: Float = 0f
    @JvmField var completed: Boolean = false

    fun setTargetState(target: Any?) {
        targetState = target
    }

    fun setTime(nanos: Long) {
        time = nanos
    }

    fun setProgress(value: Float) {
        progress = value
    }

    fun complete() {
        completed = true
    }
}

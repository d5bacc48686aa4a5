package unnamed

/**
 * An offset (packed x and y) animated by relative moves: the animation, the moves waiting for it,
 * whether it is active as a state, and whether it animates now.
 */
class Engine(initialOffset: Long) {
    @JvmField val animation = AnimatedValue(PackedVector(initialOffset), null, null, 0)
    @JvmField val pending = ArrayList<Any?>()
    @JvmField val active: MutableState<Any?> = MutableValue(false) as MutableState<Any?>
    @JvmField var animating = false

    /** As a camera loop's engine: its lock and the runner stopped under it. */
    @JvmField val lock = Any()
    @JvmField val runner = Runner()

    class Runner {
        @Volatile var running = true
            private set

        fun stop() {
            running = false
        }
    }
}

/** A frame of an engine's move toward target: the engine is active and animating while its frames run. */
class FrameUpdate(private val engine: Engine, private val target: Long) : (Any?) -> Unit {
    override fun invoke(frame: Any?) {
        engine.active.value = true
        engine.animating = true
    }
}

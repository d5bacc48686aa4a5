package unnamed

/** A press handler (detectTapGestures' onPress): a suspend function of the press scope and the position, in compiled form. */
interface SyncCollector : SuspendFunction2 {
    /** The press scope (an ItemSource), the position (packed) and the continuation. */
    fun invoke(scope: Any?, position: Any?, continuation: Any?): Any?
}

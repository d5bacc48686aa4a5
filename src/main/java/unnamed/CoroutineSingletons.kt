package unnamed

/**
 * The suspension marker for Kotlin files: kotlin.coroutines.intrinsics.CoroutineSingletons is
 * internal to the standard library, so Kotlin code reaches its COROUTINE_SUSPENDED through here
 * (Java files import the real enum).
 */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

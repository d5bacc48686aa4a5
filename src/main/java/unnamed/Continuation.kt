package unnamed

/** Kotlin files here name the real continuation without a type argument (Java's raw form). */
typealias Continuation = kotlin.coroutines.Continuation<Any?>

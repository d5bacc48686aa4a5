@file:JvmName("StateOf")

package unnamed

/** A new snapshot state holding value (Compose's mutableStateOf), typed for Kotlin callers. */
@Suppress("UNCHECKED_CAST")
fun <T> stateOf(value: T): MutableState<T> = StateFactory.of(value) as MutableState<T>

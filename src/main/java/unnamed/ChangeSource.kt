package unnamed

import kotlinx.coroutines.flow.Flow

/** Something whose settings changes (maps of preference name to value) can be followed; null when it has none. */
fun interface ChangeSource {
    fun changes(): Flow<Any?>?
}

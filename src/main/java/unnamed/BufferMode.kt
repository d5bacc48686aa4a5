package unnamed

import kotlinx.coroutines.channels.BufferOverflow

/** What a full flow buffer does with a new value (kotlinx's BufferOverflow). */
enum class BufferMode(@JvmField val overflow: BufferOverflow) {
    SUSPEND(BufferOverflow.SUSPEND),
    DROP_OLDEST(BufferOverflow.DROP_OLDEST),
    DROP_LATEST(BufferOverflow.DROP_LATEST),
}

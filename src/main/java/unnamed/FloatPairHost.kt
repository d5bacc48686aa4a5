package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Where a drag sends its deltas: a channel of offsets packed as two floats (x high, y low). */
interface FloatPairHost {
    val target: SendChannel<Long>
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/** A channel flow's producer (kotlinx's ChannelFlow.produceImpl): the channel its values come through, produced in a scope. */
interface ChannelSource {
    fun produce(scope: CoroutineScope?): ReceiveChannel<Any?>
}

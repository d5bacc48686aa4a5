package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * What a block passing items from [channel] on to [collector] works with, in [scope]; it stops when
 * the [counter] of items still expected reaches zero.
 */
class TaskRunner(
    @JvmField val counter: CountHolder,
    @JvmField val scope: CoroutineScope,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val channel: Channel2,
)

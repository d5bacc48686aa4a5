package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** A count shared by coroutines (how many items are still to be passed on). */
class CountHolder(@JvmField val count: AtomicInteger)

package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Gives layout nodes their semantics ids, counting up from 0. */
object IdGenerator {
    @JvmField
    val counter = AtomicInteger(0)
}

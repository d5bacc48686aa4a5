package unnamed

import java.util.concurrent.ExecutionException

/**
 * Listeners merged behind a kind. Kind 5: run when its future is done, it resumes the awaiter with the
 * future's value, or with the cause of its failure, or cancels it when the future was cancelled.
 */
open class Listener2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : Runnable {
    /** As an owner's listener: the owner it is for (first). */
    @JvmField val owner: Owner? = first as? Owner

    /** As a tracked invalidation: the node it tracks (first). */
    @JvmField val tracking: Node2? = first as? Node2

    override fun run() {
        val future = first as Snapshot
        val awaiter = second as Awaiter
        if (future.isCancelled) {
            awaiter.cancel(null)
            return
        }
        try {
            awaiter.resumeWith(Result.success(Futures.getDone(future)))
        } catch (e: ExecutionException) {
            awaiter.resumeWith(Result.failure(e.cause ?: e))
        }
    }

    /** As a message handler: first (a Binder) is given the message's content. */
    fun handle(message: Message) {
        (first as Binder).invoke(message.content)
    }

    /** As a query's listener: first (a Binder) is given the query's result. */
    fun deliver(result: Any?) {
        (first as Binder).invoke(result)
    }
}

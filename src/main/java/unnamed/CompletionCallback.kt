package unnamed

import java.util.concurrent.CancellationException

/**
 * Told how a piece of work ended: with a result, an error, or cancellation; also a Job completion
 * handler (the cause, null on normal completion). Kind 3 is a DataStore actor's scope ending: the
 * actor is told, its message queue closed, and the messages left in it handed back as undelivered.
 */
open class CompletionCallback : (Throwable?) -> Unit {
    private val kind: Byte
    private val listener: CompletionListener?
    private val actor: MetadataRepo?
    private val undelivered: UndeliveredListener?

    protected constructor() {
        kind = 0
        listener = null
        actor = null
        undelivered = null
    }

    /** Kind 6: a request item submitted to a camera session; when it fails, it goes back on channel's queue for the next session. */
    private var channel: Channel? = null
    private var item: ItemBuffer? = null

    constructor(channel: Channel, deferred: kotlinx.coroutines.Deferred<*>, item: ItemBuffer, session: Session, kind: Int) {
        this.kind = kind.toByte()
        this.listener = null
        this.actor = null
        this.undelivered = null
        this.channel = channel
        this.item = item
    }

    constructor(listener: CompletionListener, actor: MetadataRepo, undelivered: UndeliveredListener, kind: Byte) {
        this.kind = kind
        this.listener = listener
        this.actor = actor
        this.undelivered = undelivered
    }

    override fun invoke(cause: Throwable?) {
        if (kind == 6.toByte()) {
            if (cause != null) channel!!.pending.add(item!!)
            return
        }
        listener!!.onComplete(cause)
        val queue = actor!!.cache as Channel2
        queue.inner.close(cause)
        while (true) {
            val message = queue.inner.tryReceive().getOrNull() ?: break
            undelivered!!.onUndelivered(message, cause)
        }
    }

    open fun onResult(result: Any?) = invoke(null)

    open fun onError(error: Throwable) = invoke(error)

    open fun onCancelled() = invoke(CancellationException())
}

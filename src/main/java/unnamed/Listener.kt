package unnamed

import android.content.Context
import java.util.concurrent.Future

/**
 * One name for the listeners of many parts (R8 merged them); which role an instance plays is told by
 * the kind it is made with and by the members its callers use:
 * - kind 2: a cancellation handler (invoked with the cause) that cancels the future it was made for;
 * - an app-startup initializer: dependencies() and create(context), which initializers
 *   override;
 * - a listener of events, results and stops: an adapter whose handlers ignore what a subclass does
 *   not override.
 */
open class Listener(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : (Any?) -> Unit {
    constructor(first: Any?, kind: Byte) : this(first, null, kind)

    constructor() : this(null, null, 0)

    override fun invoke(cause: Any?) {
        // Kind 1: a collector of values, each handed to its state sink.
        if (kind == 1.toByte()) {
            (first as StateSink).accept(cause)
            return
        }
        // Kind 23: a focused node's pinnable item, read into first (a Holder) for second (a FocusableNode).
        if (kind == 23.toByte()) {
            (first as Holder).value = Checks.currentValueOf(second as BaseController, FocusableNode.LOCAL_PINNABLE)
            return
        }
        check(kind == 2.toByte()) { "Listener of kind $kind is no cancellation handler" }
        (first as Future<*>).cancel(false)
    }

    /** The initializers this one needs to have run first. */
    open fun dependencies(): List<Class<*>> = emptyList()

    /** Initializes what this initializer is for and gives the result. */
    open fun create(context: Context): Any? = throw IllegalStateException(javaClass.name + " is no initializer")

    open fun onEvent(event: Any?) {}

    /** As a future's completer (CallbackToFutureAdapter's): first is the CompletableFuture it completes. */
    @Suppress("UNCHECKED_CAST")
    fun set(value: Any?): Boolean = (first as java.util.concurrent.CompletableFuture<Any?>).complete(value)

    fun setException(error: Throwable): Boolean = (first as java.util.concurrent.CompletableFuture<*>).completeExceptionally(error)

    /** set and setException under the names ThumbnailCache calls (a, c). */
    fun a(value: Any?): Boolean = set(value)

    fun c(error: Throwable): Boolean = setException(error)

    /** The completer's cancellation (c): its listeners run when the future is cancelled. */
    val c: CancelHook get() = CancelHook(first as java.util.concurrent.CompletableFuture<*>)

    fun setCancelled(): Boolean = (first as java.util.concurrent.CompletableFuture<*>).cancel(false)

    /** As an event listener with state: its current state, whose data goes with each event. */
    @JvmField var state: ListenerState = ListenerState(null)

    fun current(): ListenerState = state

    open fun onStop() {}

    open fun onResult(result: Any?) {}

    open fun onSuccess(result: Any?) {}

    open fun onError(error: Throwable) {}

    open fun onComplete(result: Any?) {}

    /** As the completer of a future: what it was attached to, the future it completes, and a future set when that one is cancelled. */
    @JvmField var attachment: Any? = null

    @JvmField var future: Any? = null

    @JvmField val cancellationFuture: DelegateFuture = DelegateFuture(this)
}

/** A listener's state: the data that goes with the events it is told of. */
class ListenerState(@JvmField val data: Any?)

/** A completer's future as its cancellation: a adds a listener run on the executor once the future is cancelled. */
class CancelHook(@JvmField val future: java.util.concurrent.CompletableFuture<*>) {
    fun a(listener: Runnable, executor: java.util.concurrent.Executor) {
        future.whenComplete { _, _ ->
            if (future.isCancelled) {
                executor.execute(listener)
            }
        }
    }
}

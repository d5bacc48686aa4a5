package unnamed

import android.content.Context
import androidx.compose.runtime.withFrameMillis
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// The Recomposer's run loop as ScopedLaunchBody runs it (variant 2), with the lifecycle-repeat
// (variant 0) and flow-collect (variant 1) pieces of the same class. The compositions of the app
// recompose through RecomposeLoop.schedule and the main looper; these run only when launched.

/** The run states of a RecomposeLoop's run loop, in order (Compose's Recomposer.State). */
enum class LoopState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}

/** Errors of the runtime's own rules. */
object ComposeErrors {
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)
}

/** The end of a chain of links (no element before or after). */
object Sentinels {
    @JvmField val NONE = Any()
}

/** An element's neighbours in an OrderedSet (Sentinels.NONE: none). */
class LinkEntry(@JvmField val previous: Any?, @JvmField val next: Any?)

/**
 * A persistent set that keeps the order elements were added in (kotlinx's PersistentOrderedSet):
 * its first and last element and each element's links; changes give a new set.
 */
class OrderedSet(@JvmField val firstElement: Any?, @JvmField val lastElement: Any?, @JvmField val links: Links) {
    fun isEmpty(): Boolean = links.isEmpty()

    /** The set without element (this set when it hasn't it). */
    fun minus(element: Any?): OrderedSet {
        val entry = links.get(element) ?: return this
        var newLinks = links.remove(element)
        if (entry.previous !== Sentinels.NONE) {
            val before = newLinks.get(entry.previous)!!
            newLinks = newLinks.put(entry.previous, LinkEntry(before.previous, entry.next))
        }
        if (entry.next !== Sentinels.NONE) {
            val after = newLinks.get(entry.next)!!
            newLinks = newLinks.put(entry.next, LinkEntry(entry.previous, after.next))
        }
        val first = if (entry.previous === Sentinels.NONE) entry.next else firstElement
        val last = if (entry.next === Sentinels.NONE) entry.previous else lastElement
        return OrderedSet(first, last, newLinks)
    }

    /** The elements' links by element; put and remove give new links. */
    class Links(private val map: Map<Any?, LinkEntry>) {
        fun isEmpty(): Boolean = map.isEmpty()
        fun containsKey(key: Any?): Boolean = map.containsKey(key)
        fun get(key: Any?): LinkEntry? = map[key]
        fun put(key: Any?, value: LinkEntry): Links = Links(LinkedHashMap(map).also { it[key] = value })
        fun remove(key: Any?): Links = Links(LinkedHashMap(map).also { it.remove(key) })
    }

    companion object {
        @JvmField val EMPTY = OrderedSet(Sentinels.NONE, Sentinels.NONE, Links(emptyMap()))
    }
}

/** The set of running loops (RecomposeLoop.runningRecomposers): a loop's info leaves it when its run loop ends. */
object InfoRegistry {
    @JvmStatic
    fun unregister(info: Any?) {
        val registry = RecomposeLoop.runningRecomposers
        while (true) {
            val current = registry.getValue() as OrderedSet
            val updated = current.minus(info)
            if (current === updated || registry.compareAndSet(current, updated)) return
        }
    }
}

/** An apply observer of the global snapshot: kind 11 tells a RecomposeLoop (target) that states were applied. */
class ObserverLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        val loop = target as RecomposeLoop
        val work = synchronized(loop.stateLock) { loop.deriveStateLocked() }
        work?.resumeWith(Result.success(Unit))
        return Unit
    }
}

/** A registered apply observer; dispose takes it out of Snapshots.applyObservers. */
class ObserverHandle(@JvmField val observer: Any?) {
    fun dispose() {
        synchronized(Snapshots.lock) {
            Snapshots.applyObservers = Snapshots.applyObservers - observer
        }
    }
}

/** The frames a RecomposeLoop's run loop recomposes on: the main thread's (withFrameMillis). */
class ClockRef(@JvmField val loop: RecomposeLoop)

/**
 * The run loop's body (kind 3): on each frame while its coroutine is active, reruns the loop's
 * invalid scopes (RecomposeLoop.recomposePending), for as long as it isn't cancelled.
 */
class RecomposeBody(@JvmField val source: FrameSource?, @JvmField val clock: ClockRef, completion: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(cont as Continuation)

    private suspend fun run() {
        val loop = clock.loop
        while (currentCoroutineContext().isActive) {
            withFrameMillis {
                if (loop.hasPendingWork()) loop.recomposePending()
            }
        }
    }
}

/** A flow's holder (what variant 1 collects). */
class FlowHolder(@JvmField val flow: FlowSource)

/** The collector of variant 1 (kind 1): each value tells the controller whether an update is pending (a true value). */
fun ValueCollector(controller: Controller, scope: Scope, uiState: UiState, context: Context, kind: Int): ValueCollector =
    ValueCollector { value ->
        controller.update(value == true)
        UnitValue.VALUE
    }

/** The block repeated while a lifecycle is at least a state: sends what action gives into the channel (receiver). */
class RepeatBody(@JvmField val emitter: Emitter, @JvmField val action: Action, @JvmField val receiver: ProducerScope<Any?>, completion: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        suspend { receiver.send(action.invoke()) }.startCoroutineUninterceptedOrReturn(cont as Continuation)
}

/**
 * repeatOnLifecycle's body (kind 2): on the main thread, starts body (in its own coroutine) each time the
 * lifecycle reaches state and cancels it when it falls below; ends when the lifecycle is destroyed.
 */
class LifecycleBlock(
    @JvmField val lifecycle: LifecycleRegistry,
    @JvmField val state: LifecycleState,
    @JvmField val body: Function2<Any?, Any?, Any?>,
    completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        suspend { run(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(cont as Continuation)

    private suspend fun run(scope: CoroutineScope) {
        withContext(RecomposeLoop.main) {
            var job: Job? = null
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { done ->
                    val watcher = object : LifecycleObserver {
                        override fun onStateChanged(owner: LifecycleOwner?, event: LifecycleEvent?) {
                            if (event == LifecycleEvent.ON_DESTROY) {
                                done.resumeWith(Result.success(Unit))
                                return
                            }
                            if (lifecycle.currentState >= state) {
                                if (job == null) job = scope.launch { Launcher.scoped(body) }
                            } else {
                                job?.cancel()
                                job = null
                            }
                        }
                    }
                    observer = watcher
                    lifecycle.addObserver(watcher)
                }
            } finally {
                job?.cancel()
                observer?.let { lifecycle.removeObserver(it) }
            }
        }
    }
}

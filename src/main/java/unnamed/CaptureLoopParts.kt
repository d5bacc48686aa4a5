package unnamed

import android.content.Context
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

/** Capture request lists: whether one of them needs the session reset first. */
object RequestLists {
    /** A request that may need the session reset before it is submitted. */
    fun interface Resettable {
        fun needsReset(): Boolean
    }

    @JvmStatic
    fun needsReset(requests: List<*>): Boolean = requests.any { it is Resettable && it.needsReset() }
}

/** A held camera session's handle: reset it, submit requests to it, close to give it back. */
interface ResourceHandle : AutoCloseable {
    fun reset()

    fun submit(requests: List<*>)
}

/** An event that starts a guarded run of an event loop. */
class StartEvent(@JvmField val payload: Any?)

/** An event that stops an event loop's run. */
class StopEvent

/**
 * An event loop's owner: the events it receives ([inbox], none while it has no channel) and what
 * it is told of runs (started, a result, stopped).
 */
class EventLoopOwner(@JvmField val inbox: ReceiveChannel<Any?>?) {
    @JvmField @Volatile var running = false
    @JvmField @Volatile var lastResult: ResultEvent? = null

    fun onStart(event: StartEvent) {
        running = true
    }

    /** Runs a guarded step (a suspend lambda of the scope) to its end. */
    suspend fun runGuarded(step: GuardedStep): Any? = suspendCoroutineUninterceptedOrReturn { step.invoke(null, it) }

    fun onResult(result: ResultEvent) {
        lastResult = result
        running = false
    }

    fun onStop() {
        running = false
    }
}

/** Takes input from a source and tells how far it got (0: no headway). */
fun interface InputTarget {
    fun accept(source: InputSource): Float
}

/** One step of moving input from [source] to [target] (kind 3); the headway goes to [progress]. */
class PointerStep(
    @JvmField val source: InputSource,
    @JvmField val target: InputTarget,
    @JvmField val progress: FloatHolder,
    @JvmField val scope: CoroutineScope,
    @JvmField val kind: Int,
)

object StepRunner {
    @JvmStatic
    fun execute(step: PointerStep) {
        step.progress.value = step.target.accept(step.source)
    }
}

/** Reads a scope's state (kind 24: whether it is active). */
class ScopeReader(@JvmField val scope: CoroutineScope, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = CoroutineHelpers.isScopeActive(scope)
}

object StateFlows {
    /** The values [reader] gives, read once a frame (16 ms). */
    @JvmStatic
    fun from(reader: () -> Any?): Flow<Any?> = flow {
        while (true) {
            emit(reader())
            delay(16)
        }
    }
}

/** A predicate of flow values (invoke(value, continuation)); kind 2 matches true. */
class MatchPredicate(@JvmField val kind: Int, @JvmField val extra: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, cont: Any?): Any? = value == true
}

/** A state guarded by a lock. */
class GuardedState(@JvmField val lock: Mutex)

/** Loads a holder's text classifier (kind 7), in compiled suspend form (scope, continuation). */
class ClassifierLoader(@JvmField val holder: ClassifierHolder, @JvmField val extra: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? {
        val manager = holder.context?.getSystemService(TextClassificationManager::class.java)
        val classifier = manager?.textClassifier ?: TextClassifier.NO_OP
        holder.classifier = classifier
        return classifier
    }
}

/** Runs [block] with [classifier] (kind 4), in compiled suspend form (scope, continuation). */
class ClassifierTask(
    @JvmField val classifier: TextClassifier,
    @JvmField val block: suspend (Any?) -> Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        suspend { block(classifier) }.startCoroutineUninterceptedOrReturn(cont as Continuation)
}

/** How a connection is opened. */
interface ConnectionConfig

/** Which open results are taken (kind 2: any). */
class ResultFilter(@JvmField val kind: Int)

/** An opened connection (null when it could not be opened). */
class OpenResult(@JvmField val connection: OpenConnection?)

/** An open connection: its states as they change. */
class OpenConnection(@JvmField val state: Flow<Any?>)

/** A connection's state: pending until it is connected (ConnectedState) or failed. */
open class ConnectionState {
    companion object {
        @JvmField val PENDING = ConnectionState()
        @JvmField val FAILED = ConnectionState()
    }
}

/** A connected state with the connection's value. */
class ConnectedState(@JvmField val value: Any?) : ConnectionState()

/** A predicate of connection states (kind 3): anything but pending. */
class StatePredicate(@JvmField val kind: Int, @JvmField val extra: Any?, @JvmField val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, cont: Any?): Any? = value !== ConnectionState.PENDING
}

/** The keys of connections being opened. */
object ConnectionRegistry {
    private val keys = ConcurrentHashMap.newKeySet<String>()

    @JvmStatic
    fun acquire(key: String): Boolean = keys.add(key)

    @JvmStatic
    fun release(key: String) {
        keys.remove(key)
    }
}

/** A connect's outcome: the connected value and its connection, or neither. */
class ConnectResult(@JvmField val value: Any?, @JvmField val connection: OpenConnection?)

/** The call running in a slot: its job and its value. */
class ActiveCall(@JvmField val job: Job, @JvmField val value: Any?)

/** Delivers the messages of [channel] to [target]; [activeJob] is the job pumping them, if any. */
class MessagePump(@JvmField val target: Any?, @JvmField val channel: ReceiveChannel<Any?>, private val onMessage: (Any?, Message) -> Unit) {
    @JvmField var activeJob: Job? = null

    fun deliver(target: Any?, message: Message) = onMessage(target, message)
}

/** A capture request's spec. */
interface RequestSpec

/** Runs requests: gives a PendingCall whose await gives the outcome. */
fun interface RequestExecutor {
    fun execute(spec: RequestSpec, parameters: Map<*, *>, options: RequestOptions): Any?
}

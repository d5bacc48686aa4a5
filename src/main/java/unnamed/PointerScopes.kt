package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine

/**
 * awaitPointerEventScope: block runs in an await scope over the node (DelegatingDensity), which gets
 * the node's pointer events while block runs; the scope leaves the node when block ends.
 */
suspend fun <R> InputNode.awaitPointerEventScope(block: suspend DelegatingDensity.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { cont ->
        val awaiter = Awaiter(1, cont.intercepted())
        awaiter.prepare()
        val scope = DelegatingDensity(this, awaiter)
        synchronized(handlersLock) { handlers.add(scope) }
        block.startCoroutine(scope, scope)
        awaiter.awaitResult()
    }

/** The await scope's entry for blocks in compiled form (the scope, then the continuation). */
object PointerScopes {
    @JvmStatic
    fun run(scope: Any?, block: Function2<Any?, Any?, Any?>, completion: Continuation): Any? {
        val body: suspend () -> Any? = {
            (scope as InputNode).awaitPointerEventScope {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(this, cont) }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}

/**
 * Follows each pointer event in the await scope: the changes' positions go into the tracker, in
 * order (a velocity tracker's samples).
 */
class TapTask private constructor(
    private val first: Any?,
    private val source: Source?,
    private val registry: Registry?,
    private val kind: Byte,
) : suspend (DelegatingDensity) -> Unit {
    constructor(tracker: Tracker, source: Source, registry: Registry, completion: Continuation?) : this(tracker, source, registry, 0)

    /** Kind 2: each tap (a down, then a lift inside the bounds) is counted in the tap state. */
    constructor(state: TapState, completion: Continuation?, kind: Byte) : this(state, null, null, kind)

    override suspend fun invoke(scope: DelegatingDensity) {
        while (true) {
            if (kind.toInt() == 2) {
                scope.awaitDown()
                val up = scope.awaitUpOrCancel() ?: continue
                up.consume()
                (first as TapState).tap(up.position)
            } else {
                val event = scope.awaitPass(InputSource.Main)
                for (change in event.changes) {
                    (first as Tracker).queue.add(change.position)
                }
            }
        }
    }
}

/** Taps counted on an element: how many, and where the last was (packed x and y). */
class TapState {
    @JvmField val count = MutableValue(0)
    @JvmField var lastPosition = 0L

    fun tap(position: Long) {
        lastPosition = position
        count.value = (count.value as Int) + 1
    }
}

/** Each secondary-button (right) click going down asks for the context menu at its position. */
class ContextMenuTask(private val showMenu: Function1<Any?, Any?>, completion: Continuation?, private val kind: Byte) : suspend (DelegatingDensity) -> Unit {
    override suspend fun invoke(scope: DelegatingDensity) {
        while (true) {
            val event = scope.awaitPass(InputSource.Main)
            val change = event.changes.firstOrNull() ?: continue
            if (ChangeUtils.isDownChange(change) && (event.buttonState and android.view.MotionEvent.BUTTON_SECONDARY) != 0) {
                change.consume()
                showMenu.invoke(change.position)
            }
        }
    }
}

/** Every pointer event in the await scope goes to the action. */
class GestureTask(private val action: ActionTask, completion: Continuation?, private val kind: Byte) : suspend (DelegatingDensity) -> Unit {
    override suspend fun invoke(scope: DelegatingDensity) {
        while (true) {
            action.invoke(scope.awaitPass(InputSource.Main))
        }
    }
}

/** A tap's handler that runs a function of no arguments (the tap's position is not used). */
class FrameSourceTask(private val onTap: FrameSource2, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? = onTap.invoke()
}

/** A press's handler (detectTapGestures onPress): the press position goes into the drag state. */
class DragStart(private val state: DragState, completion: Continuation?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(pressScope: Any?, position: Any?, completion: Any?): Any? {
        state.offset = position as Long
        return Unit
    }
}

/** A tap's handler (onTap): the drag state no longer holds a position. */
class DragEnd(private val state: DragState, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        state.offset = 0x7fc000007fc00000L
        return Unit
    }
}

/** The element's touches (their source and the registry of the component they are in). */
class TouchState(@JvmField val source: Source, @JvmField val registry: Registry)

/** A Kotlin function reference (FunctionReferenceImpl) with the kind of its call: 12 is ComposeScope::tryShowContextMenu. */
class MethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Byte,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        (boundReceiver as ComposeScope).tryShowContextMenu(p1 as Long)
        return Unit
    }
}

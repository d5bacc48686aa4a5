package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * collectAsState's producers (DataStoreUpdater keys 1 and 2, split by role, lines moved unchanged):
 * key 2 is produceState's block, writing each value of the flow into the produced state (in the
 * given context, if any); key 1 the same inside a scope of its own (collectAsStateWithLifecycle's).
 */
class StateProducer : suspend (Any?) -> Unit {
    val key: Byte
    val target: Any?
    val owner: Any?
    val inner: Any?

    constructor(owner: CoroutineContext, inner: ValueStream, target: StateHolder) {
        this.key = 1
        this.owner = owner
        this.inner = inner
        this.target = target
    }

    constructor(owner: CoroutineContext, target: ValueStream) {
        this.key = 2
        this.owner = owner
        this.inner = null
        this.target = target
    }

    /** Key 3: a Saver (rememberSaveable's): save turns a value into its saveable form in a scope. */
    constructor(save: Function2<Any?, Any?, Any?>) {
        this.key = 3
        this.owner = null
        this.inner = null
        this.target = save
    }

    /** As a Saver (key 3): the saveable form of value, saved in scope (a StateStore). */
    @Suppress("UNCHECKED_CAST")
    fun compute(scope: Any?, value: Any?): Any? = (target as Function2<Any?, Any?, Any?>).invoke(scope, value)

    override suspend fun invoke(value: Any?) {
        when (key.toInt()) {
            1 -> {
                value as CoroutineScope
                val stateHolder = target as StateHolder
                val stream = inner as ValueStream
                val context = owner as CoroutineContext
                // With an empty context values are written in the caller's coroutine; otherwise
                // collection moves to the given context.
                if (context == EmptyCoroutineContext) {
                    stream.collectInto(StateWriter(stateHolder, 0.toByte()))
                } else {
                    Launcher.runIn(context, StateForwarder(stream, stateHolder, null, 0.toByte()))
                }
            }
            2 -> {
                val stream = target as ValueStream
                val context = owner as CoroutineContext
                val stateHolder = value as StateHolder
                if (context == EmptyCoroutineContext) {
                    stream.collectInto(StateWriter(stateHolder, 1.toByte()))
                } else {
                    Launcher.runIn(context, StateForwarder(stream, stateHolder, null, 1.toByte()))
                }
            }
        }
    }
}

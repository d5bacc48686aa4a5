package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** A scope's coroutine context (compiled callers' getter). */
fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

/** invokeOnCompletion under the compiled callers' name. */
fun Job.onCompletion(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)

/** get(key) under the compiled callers' name. */
fun <E : CoroutineContext.Element> CoroutineContext.lookup(key: CoroutineContext.Key<E>): E? = this[key]

/** A state flow's value through the getter name compiled callers use. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value

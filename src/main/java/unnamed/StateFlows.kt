package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** compareAndSet under the name compiled callers use. */
fun MutableStateFlow<Any?>.f(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

/** The current value, as compiled callers read it. */
fun StateFlow<Any?>.getValue(): Any? = value

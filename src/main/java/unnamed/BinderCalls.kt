package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A Binder that is a compiled suspend block of no arguments (its one argument the continuation), called from suspend code. */
suspend fun Binder.invoke(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(it) }

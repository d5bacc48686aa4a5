package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The parts of a DataStore that an update runs through: [Z] holds its current state (data, read
 * failure, not yet read or closed), d() is its write serializer, g reads the file in, and
 * transformAndWrite applies a transform to the current data and writes the result.
 */
interface xk0 {
    val Z: State

    fun d(): Serializer

    fun g(cont: Continuation): Any?

    fun transformAndWrite(transform: Function2<Any?, Any?, Any?>, context: CoroutineContext, cont: Continuation): Any?

    fun interface State {
        fun b(): Any?
    }

    /** Runs one write block (a compiled suspend lambda) at a time. */
    fun interface Serializer {
        fun b(block: Function1<Any?, Any?>, cont: Continuation): Any?
    }
}

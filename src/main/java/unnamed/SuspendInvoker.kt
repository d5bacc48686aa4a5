/*
 * Runs a delegate on its input and emits the delegate's result to a FlowHandler receiver. The
 * variant field is fixed by which constructor is used. Variant 0 calls a two-argument suspend
 * function with the input alone. Variant 1 calls a ScanStep with the first four elements of an
 * array input. invoke builds a fresh instance holding the receiver and input, then starts
 * invokeSuspend. That method keeps the receiver in savedTarget while it waits, first for the
 * delegate and then for emit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.FlowHandler as Collector

class SuspendInvoker : SuspendLambda, SuspendFunction3 {

    val variant: Byte
    val delegate: Any

    var receiver: Collector? = null
    var input: Any? = null
    var savedTarget: Collector? = null

    // Resume point: 0 = not started, 1 = awaiting delegate, 2 = awaiting emit
    var label: Byte = 0

    /**
     * The two constructors differ only in argument order and delegate type, and each sets a
     * different variant.
     */
    constructor(delegate: SuspendFunction2, completion: Continuation<Any?>?) : super(3, completion) {
        this.variant = 0
        this.delegate = delegate
    }

    constructor(completion: Continuation<Any?>?, delegate: ScanStep) : super(3, completion) {
        this.variant = 1
        this.delegate = delegate
    }

    override fun invoke(receiver: Any?, input: Any?, continuation: Continuation<Any?>?): Any? {
        return if (variant.toInt() == 0) {
            val invoker = SuspendInvoker(delegate as SuspendFunction2, continuation)
            invoker.receiver = receiver as Collector?
            invoker.input = input
            invoker.invokeSuspend(Unit)
        } else {
            val args = input as Array<Any?>
            val invoker = SuspendInvoker(continuation, delegate as ScanStep)
            invoker.receiver = receiver as Collector?
            invoker.input = args
            invoker.invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        var target: Collector? = receiver
        var inputValue: Any? = input

        var value: Any?
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() == 2) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
                Logger.warn("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            target = savedTarget
            ResultUtils.throwOnFailure(result)
            value = result
        } else {
            ResultUtils.throwOnFailure(result)
            // Clearing the fields before the delegate runs leaves the receiver only in the local
            // target and savedTarget.
            receiver = null
            input = null
            savedTarget = target
            label = 1
            if (variant.toInt() == 0) {
                value = (delegate as SuspendFunction2).invoke(inputValue, this)
            } else {
                // Variant 1 requires at least four elements in the input array; a shorter array
                // fails on this indexing.
                val args = inputValue as Array<Any?>
                value = (delegate as ScanStep).invoke(
                    args[0], args[1], args[2], args[3], this
                )
            }
            if (value === suspended) {
                return suspended
            }
        }

        // Label 2 means that a resume after a suspended emit only checks the result and returns
        // Unit.
        receiver = null
        input = null
        savedTarget = null
        label = 2
        // A return value from emit other than COROUTINE_SUSPENDED is dropped, and the lambda
        // returns Unit.
        return if (target!!.emit(value, this) === suspended) suspended else Unit
    }
}

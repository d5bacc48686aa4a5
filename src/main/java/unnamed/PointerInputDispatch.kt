/*
 * A two-argument suspend block with three variants chosen by kind. Kind 0 runs a MoveEvent
 * carrying offset through scrollHandler.invoke at UserInput priority. Kinds 1 and 2 call
 * scrollHandler.dispatch with offset and true or false respectively. invoke makes a fresh instance
 * through create, keeping owner, offset and kind, and starts it with Unit. In each variant,
 * started separates the first run from a resumption.
 */
package unnamed


class PointerInputDispatch(
    val owner: PointerOwner,
    val offset: Long,
    completion: Continuation?,
    val kind: Byte
) : SuspendBlock(2, completion),
    Func2 {

    /**
     * Set just before the handler call, so a resumption only rethrows a stored failure and returns
     * Unit.
     */
    var started = false

    override fun create(completion: Continuation?, value: Any?): Continuation {
        // Any kind other than 0 or 1 becomes 2. The value argument is ignored.
        return when (kind.toInt()) {
            0 -> PointerInputDispatch(owner, offset, completion, 0)
            1 -> PointerInputDispatch(owner, offset, completion, 1)
            else -> PointerInputDispatch(owner, offset, completion, 2)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val done = UnitValue.INSTANCE
        val scope = first as ScopeHandle?
        val completion = second as Continuation?
        return when (kind.toInt()) {
            0 -> (create(completion, scope) as PointerInputDispatch).invokeSuspend(done)
            1 -> (create(completion, scope) as PointerInputDispatch).invokeSuspend(done)
            else -> (create(completion, scope) as PointerInputDispatch).invokeSuspend(done)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentOffset = offset
        val currentOwner = owner
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (kind.toInt()) {
            0 -> {
                return if (started) {
                    ResultChecks.throwOnFailure(result)
                    UnitValue.INSTANCE
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = currentOwner.scrollHandler
                    val block = MoveEvent(currentOffset, null)
                    started = true
                    // The handler's own non-suspended result is discarded and Unit is returned.
                    // The suspended marker is passed up unchanged.
                    if (handler.invoke(ScrollPriority.UserInput, block, this) === suspended) suspended else UnitValue.INSTANCE
                }
            }
            1 -> {
                return if (started) {
                    ResultChecks.throwOnFailure(result)
                    UnitValue.INSTANCE
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = currentOwner.scrollHandler
                    started = true
                    // In kind 1, the true flag is the only difference from kind 2, which passes
                    // false.
                    if (handler.dispatch(currentOffset, true, this) === suspended) suspended else UnitValue.INSTANCE
                }
            }
            else -> {
                return if (started) {
                    ResultChecks.throwOnFailure(result)
                    UnitValue.INSTANCE
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = currentOwner.scrollHandler
                    started = true
                    if (handler.dispatch(currentOffset, false, this) === suspended) suspended else UnitValue.INSTANCE
                }
            }
        }
    }
}

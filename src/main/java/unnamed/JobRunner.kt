/*
 * Coroutine body taking a CoroutineScope that runs one suspending call on controller, picked by
 * action. Actions 0 and any value outside 1..6 call e, 1 and 3 call c, 2 and 5 call f, 4 and 6
 * call b. f makes a fresh instance through q with the same controller and action and starts it by
 * calling t with Unit; the scope is cast but never stored. The instance passes itself as the
 * continuation, so when the controller resumes it, t runs again with the call's result. The
 * started flag is the only state carried between the two runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class JobRunner(val controller: fr3, cg: Continuation, val action: Byte) : q14(2, cg), xe1 {
    /**
     * Set just before the controller call; a later t with it true counts as a resume.
     */
    var started = false

    /**
     * Every action takes the same path here; which controller method runs is decided only in t.
     */
    override fun f(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val scope = o as CoroutineScope
        val continuation = o1 as Continuation
        return when (action.toInt()) {
            0 -> (q(continuation, scope) as JobRunner).t(unit)
            1 -> (q(continuation, scope) as JobRunner).t(unit)
            2 -> (q(continuation, scope) as JobRunner).t(unit)
            3 -> (q(continuation, scope) as JobRunner).t(unit)
            4 -> (q(continuation, scope) as JobRunner).t(unit)
            5 -> (q(continuation, scope) as JobRunner).t(unit)
            6 -> (q(continuation, scope) as JobRunner).t(unit)
            else -> (q(continuation, scope) as JobRunner).t(unit)
        }
    }

    /**
     * Any action outside 0..6, including negative bytes, is stored as 7, which t sends to its else
     * branch like the original value; the o argument is ignored.
     */
    override fun q(cg: Continuation, o: Any?): Continuation {
        return when (action.toInt()) {
            0 -> JobRunner(controller, cg, 0)
            1 -> JobRunner(controller, cg, 1)
            2 -> JobRunner(controller, cg, 2)
            3 -> JobRunner(controller, cg, 3)
            4 -> JobRunner(controller, cg, 4)
            5 -> JobRunner(controller, cg, 5)
            6 -> JobRunner(controller, cg, 6)
            else -> JobRunner(controller, cg, 7)
        }
    }

    /**
     * This is a single-step state machine. The first run calls the controller method. If that
     * method suspends, resuming runs the started branch, which rethrows any failure through ResultUtils.throwOnFailure
     * and returns unit.
     */
    override fun t(o: Any?): Any? {
        var result: Any? = Unit
        val suspended = th0.COROUTINE_SUSPENDED
        return when (action.toInt()) {
            0 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        // On resume the controller's result is only checked for failure and then
                        // dropped; the call still returns Unit.
                        ResultUtils.throwOnFailure(o)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    // Setting the flag before the call makes the controller's later resume take
                    // the branch above rather than call again.
                    started = true
                    // Action 0 calls e; if e finishes without suspending, t returns Unit at once.
                    if (controller.e(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            1 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    started = true
                    // Action 1 calls c, the same method as action 3.
                    if (controller.c(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            2 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    started = true
                    // Action 2 calls f, the same method as action 5.
                    if (controller.f(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            3 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    started = true
                    // Action 3 calls c, so it behaves the same as action 1.
                    if (controller.c(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            4 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    started = true
                    // Action 4 calls b, the same method as action 6.
                    if (controller.b(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            5 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    started = true
                    // Action 5 calls f, so it behaves the same as action 2.
                    if (controller.f(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            6 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    started = true
                    // Action 6 calls b, so it behaves the same as action 4.
                    if (controller.b(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            else -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    started = true
                    // The else branch, reached by 7 and any other stored action, calls e like
                    // action 0.
                    if (controller.e(this) === suspended) {
                        result = suspended
                    }
                }
                // COROUTINE_SUSPENDED is passed up only when the controller call returned it;
                // otherwise the value is Unit.
                result
            }
        }
    }
}

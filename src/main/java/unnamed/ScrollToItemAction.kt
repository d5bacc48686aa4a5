/*
 * Coroutine body that scrolls state to targetIndex inside a scroll scope. It animates from 0 to a
 * pixel target built from the item distance plus offset. A target outside the visible range and at
 * least 3 items away first gets a jump near it through state.u. q copies the constructor values
 * into a fresh instance that holds the scroll scope, and f starts it with t. fk2.f gets this
 * object as its continuation, so a resume takes the started branch and only rethrows a failure.
 */
package unnamed

class ScrollToItemAction(
    val state: lv2,
    val targetIndex: Int,
    val offset: Float,
    val animationSpec: yf,
    cg: Continuation,
) : q14(2, cg), xe1 {
    var started = false
    var scrollScope: Any? = null

    override fun f(o: Any?, o1: Any?): Any? {
        val scope = o as dk3
        return (q(o1 as Continuation, scope) as ScrollToItemAction).t(Unit)
    }

    override fun q(cg: Continuation, o: Any?): Continuation {
        val action = ScrollToItemAction(state, targetIndex, offset, animationSpec, cg)
        action.scrollScope = o
        return action
    }

    override fun t(o: Any?): Any? {
        val wasStarted = started
        val unit = Unit
        if (wasStarted) {
            if (wasStarted) {
                ResultUtils.throwOnFailure(o)
                return unit
            }
            qh.o("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtils.throwOnFailure(o)
        val scope = ev2(scrollScope as dk3, state)
        started = true
        ov2.a
        val page = state.j(targetIndex)
        state.q.i(page)
        val forward = targetIndex > state.e
        // Counts items from state.e through the index of the last entry in m().a, e.g. 10 to 14
        // gives 5.
        val visibleCount = (state.m().a.last() as kb2).a - state.e + 1
        // Far away targets are first jumped to, so that only the last few items are animated
        if ((forward && targetIndex > (state.m().a.last() as kb2).a || !forward && targetIndex < state.e) && Math.abs(targetIndex - state.e) >= 3) {
            var jumpIndex = state.e
            if (forward) {
                // Forward jumps land one visible range short of the target but never behind
                // state.e, e.g. e 10, 5 visible, target 30 gives 25.
                val candidate = targetIndex - visibleCount
                if (candidate >= jumpIndex) {
                    jumpIndex = candidate
                }
            } else {
                // Backward jumps land one visible range after the target but never ahead of
                // state.e, e.g. e 10, 5 visible, target 2 gives 7.
                val candidate = visibleCount + targetIndex
                if (candidate <= jumpIndex) {
                    jumpIndex = candidate
                }
            }
            val pageSize = state.p()
            // Both arms of the condition give 0, so the jump always passes offset 0.
            state.u(if (pageSize == 0.0F) 0.0F else 0.0F / pageSize, jumpIndex, true)
        }
        val distance = targetIndex - state.k()
        // Distance in items times p(), minus l() times p(), e.g. 3 items of 100 with l() 0.5 gives
        // 250.
        val scrollPixels = sa2.S(state.p() * distance - state.l() * state.p() + 0.0F)
        val target = (mi2.g(s81.m(state) + scrollPixels, state.h, state.g) - s81.m(state)).toInt() + offset
        val previousValue = aa3(0)
        // aa3(0) holds the last animated value, so each step scrolls only the change since the
        // previous one.
        val scrollBy = d8(previousValue, scope, 22.toByte())
        val animated = fk2.f(0.0F, target, animationSpec, scrollBy, this, 4)
        val suspended = th0.COROUTINE_SUSPENDED
        if ((if (animated !== suspended) unit else animated) === suspended) {
            return suspended
        }
        return unit
    }
}

/*
 * A suspendable step machine walks the linked chain of a set's backing storage from its head and
 * yields each stored element to a SequenceScope, one element per resumption. f makes a fresh
 * instance through q, bound to the scope and continuation, and then runs t. Between suspensions,
 * the next index, the link array, the set and the cursor are kept in the saved fields. The started
 * flag tells t whether to read the chain head or to restore that saved state.
 */
package unnamed

import kotlin.sequences.SequenceScope

class FlowEmitCoroutine(@JvmField val flow: SetView, @JvmField val outputFlow: SetIteratorCursor, completion: Continuation) : gd3(completion), Function2<Any?, Any?, Any?> {
    @JvmField var started: Boolean = false
    @JvmField var collector: Any? = null
    lateinit var savedOutput: SetIteratorCursor
    lateinit var savedFlow: SetView
    lateinit var savedLongs: LongArray
    @JvmField var savedIndex: Int = 0

    override fun f(p1: Any?, p2: Any?): Any? {
        val ao = p1 as SequenceScope<Any?>
        return (q(p2 as Continuation, ao) as FlowEmitCoroutine).t(Unit)
    }

    /**
     * Each invocation gets its own copy that shares flow and outputFlow, so concurrent sequences
     * never overwrite each other's saved index.
     */
    override fun q(cg: Continuation, o: Any?): Continuation {
        val ag = FlowEmitCoroutine(flow, outputFlow, cg)
        ag.collector = o
        return ag
    }

    override fun t(o: Any?): Any? {
        val z = started
        val i: Int
        val ls: LongArray
        val cg: SetView
        val bg: SetIteratorCursor
        val ao: SequenceScope<Any?>
        // On a resume, iteration continues from the index saved before the last yield.
        if (z) {
            if (!z) {
                Logger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            i = savedIndex
            ls = savedLongs
            cg = savedFlow
            bg = savedOutput
            ao = collector as SequenceScope<Any?>
            Checks.rethrowFailure(o)
        } else {
            Checks.rethrowFailure(o)
            ao = collector as SequenceScope<Any?>
            cg = flow
            val zf = cg.backing
            ls = zf.links
            i = zf.head
            bg = outputFlow
        }
        // Int.MAX_VALUE marks the end of the chain, and returning Unit completes the sequence. For
        // an empty set, head is already Int.MAX_VALUE. A link entry of 5L shl 31 gives a next
        // index of 5.
        if (i != Int.MAX_VALUE) {
            // The index of the following element is packed into the link entry
            val i1 = ((ls[i] shr 31) and 0x7fffffffL).toInt()
            // The cursor is pointed at the slot being yielded, before the element is handed out.
            bg.index = i
            val o1 = cg.backing.elements[i]
            collector = ao
            savedOutput = bg
            savedFlow = cg
            savedLongs = ls
            savedIndex = i1
            started = true
            // yield(o1) with this coroutine as its continuation
            (ao::yield as Function2<Any?, Any?, Any?>).invoke(o1, this)
            return CoroutineSingletons.COROUTINE_SUSPENDED
            return th0.COROUTINE_SUSPENDED
            ao.emit(this, o1)
            return th0.COROUTINE_SUSPENDED
        }
        return Unit
    }
}

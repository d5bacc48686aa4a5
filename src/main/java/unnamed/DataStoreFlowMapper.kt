/*
 * Collector that changes each value it receives according to action and passes the result to
 * downstream. Actions 0 and 2 hand the value to DataStoreStateMapper and PageListMapper, and
 * action 1 maps a dg2 through cl0.a. Any other action turns a list of yh0 entries into an
 * insertion-ordered map keyed by page id. The secondary constructor always picks action 1. Actions
 * 1 and above 2 keep a continuation (al0 or dg3) whose label X is 1 once downstream was called. A
 * resume therefore only rethrows a failure and returns unit.
 */
package unnamed

// The names the lines use, for this file only: hs0 is the page id's value class (b its check, a its box); zf4.h0 a
// page row's enhance options.
private object hs0 {
    fun b(name: String): String = name

    fun a(name: String): PageId = PageId(name)
}
private fun Mappers.h0(row: PageRecord): EnhanceOptions = toOptions(row)

class DataStoreFlowMapper(val downstream: b81, val action: Byte) : b81 {

    constructor(downstream: b81, cl: cl0) : this(downstream, 1)

    override fun n(o: Any?, cg: Continuation): Any? {
        var result: Any? = Unit
        val suspended = th0.COROUTINE_SUSPENDED
        when (action.toInt()) {
            0 -> return DataStoreStateMapper(downstream).n(o, cg)
            1 -> {
                // A continuation already of this type with the sign bit of X set is reused after
                // that bit is cleared; any other gets wrapped in a new al0.
                val continuation = if (cg is al0 && (cg.X and Int.MIN_VALUE) != 0) {
                    cg.X -= Int.MIN_VALUE
                    cg
                } else {
                    al0(this, cg)
                }
                val outcome = continuation.W
                val label = continuation.X
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val mapped = cl0.a(o as dg2)
                    // The label is set before calling downstream so that, if it suspends, the
                    // resume takes the label 1 branch instead of mapping again.
                    continuation.X = 1
                    if (downstream.n(mapped, continuation) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            2 -> return PageListMapper(downstream).n(o, cg)
            else -> {
                val continuation = if (cg is dg3 && (cg.X and Int.MIN_VALUE) != 0) {
                    cg.X -= Int.MIN_VALUE
                    cg
                } else {
                    dg3(this, cg)
                }
                val outcome = continuation.W
                val label = continuation.X
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val items = o as List<*>
                    // sizeOrDefault gives the list's size or 10; the next line raises the capacity
                    // to at least 16.
                    val expectedSize = sa2.I(Iterables.sizeOrDefault(items, 10))
                    val capacity = if (expectedSize < 16) 16 else expectedSize
                    val map = LinkedHashMap<Any?, Any?>(capacity)
                    for (item in items) {
                        val entry = item as yh0
                        val name = entry.a().g()
                        hs0.b(name)
                        // Keys are the PageId of each entry's name and values pair entry.b() with
                        // its options; a repeated name overwrites the earlier value but keeps its
                        // first position.
                        map.put(hs0.a(name), wr0(entry.b(), zf4.h0(entry.a())))
                    }
                    continuation.X = 1
                    // Downstream receives the whole map once per list, not entry by entry.
                    if (downstream.n(map, continuation) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}

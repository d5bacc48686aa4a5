package unnamed

/**
 * action picks the mapping applied before each value is forwarded downstream. The cl0 constructor
 * always uses action 1.
 */
class DataStoreFlowMapper(val downstream: b81, val action: Byte) : b81 {

    constructor(downstream: b81, cl: cl0) : this(downstream, 1)

    override fun n(o: Any?, cg: Continuation): Any? {
        var result: Any? = Unit
        val suspended = th0.COROUTINE_SUSPENDED
        when (action.toInt()) {
            0 -> {
                // A set sign bit on X marks a continuation of this same call being resumed. The
                // bit is cleared and the continuation reused. Otherwise a new one wraps cg.
                val continuation = if (cg is ik0 && (cg.X and Int.MIN_VALUE) != 0) {
                    cg.X -= Int.MIN_VALUE
                    cg
                } else {
                    ik0(this, cg)
                }
                val outcome = continuation.W
                val label = continuation.X
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(outcome)
                        return result
                    }
                    qh.o("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    // Forward the data of a loaded state, rethrow the failure of a final one
                    val state = o as tw3
                    if (state is f83) {
                        throw state.b
                    }
                    if (state is sj0) {
                        val value = state.b
                        // The label is set to 1 before the downstream call, so a resume finishes
                        // in the label-1 branch and does not forward again.
                        continuation.X = 1
                        if (downstream.n(value, continuation) === suspended) {
                            result = suspended
                        }
                        return result
                    }
                    if (state !is q61 && state !is bd4 && state !is bl2) {
                        qh.s()
                    } else {
                        qh.o("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
                return null
            }
            1 -> {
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
                    continuation.X = 1
                    if (downstream.n(mapped, continuation) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            2 -> {
                val continuation = if (cg is vf3 && (cg.X and Int.MIN_VALUE) != 0) {
                    cg.X -= Int.MIN_VALUE
                    cg
                } else {
                    vf3(this, cg)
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
                    // The list is sized from Iterables.sizeOrDefault(items, 10). Each element is cast to gs0 and
                    // converted with zf4.g0, keeping its order.
                    val list = ArrayList<Any?>(Iterables.sizeOrDefault(items, 10))
                    for (item in items) {
                        list.add(zf4.g0(item as gs0))
                    }
                    continuation.X = 1
                    if (downstream.n(list, continuation) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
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
                    // Capacity is never below 16. A single-item list still gets a map of 16.
                    // Insertion order follows the list.
                    val expectedSize = sa2.I(Iterables.sizeOrDefault(items, 10))
                    val capacity = if (expectedSize < 16) 16 else expectedSize
                    val map = LinkedHashMap<Any?, Any?>(capacity)
                    for (item in items) {
                        val entry = item as yh0
                        val name = entry.a().g()
                        // hs0.b runs on the name before hs0.a turns it into the key. If two
                        // entries give the same key, the later one replaces the earlier.
                        hs0.b(name)
                        map.put(hs0.a(name), wr0(entry.b(), zf4.h0(entry.a())))
                    }
                    continuation.X = 1
                    if (downstream.n(map, continuation) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}

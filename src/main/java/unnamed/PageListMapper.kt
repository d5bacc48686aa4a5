package unnamed

// The names the moved lines use, for this file only (zf4 is Mappers, whose toEntity PageDuplicator names e0).
private typealias gs0 = PageRecord
private fun Mappers.g0(row: PageRecord): Page = toPage(row)

/**
 * The pages flow's mapper (DataStoreFlowMapper action 2, split by role, lines moved unchanged): a
 * document's page rows become the app's pages, in their order.
 */
class PageListMapper(val downstream: b81) : b81 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: kotlin.coroutines.Continuation<Unit>): Any? = n(value, continuation as Continuation)

    override fun n(o: Any?, cg: Continuation): Any? {
        var result: Any? = Unit
        val suspended = th0.COROUTINE_SUSPENDED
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
}

package unnamed

/**
 * An ordered scatter set seen as a set (androidx.collection's OrderedSetWrapper): its elements
 * in [backing], walked in insertion order from its head by FlowEmitCoroutine.
 */
class SetView(@JvmField val backing: SlotIdSet.Items)

/** The ordered set iterator's current element: the index in the backing arrays last yielded. */
class SetIteratorCursor {
    @JvmField var index: Int = -1
}

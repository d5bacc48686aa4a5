package unnamed

/**
 * The frame of a data-store mapper's n (DataStoreFlowMapper's actions and the mappers split from it:
 * DataStoreStateMapper, PageListMapper; al0, dg3 and vf3 name it too) while its downstream takes a
 * value: [W] the result, [X] the label.
 */
class DataStoreMapperFrame(@JvmField val owner: b81, completion: Continuation?) : dg0(completion) {
    @JvmField var W: Any? = null
    @JvmField var X = 0

    override fun t(result: Any?): Any? {
        W = result
        // The sign bit marks a resumption, so n goes on from the saved label.
        X = X or Int.MIN_VALUE
        return owner.n(null, this)
    }
}

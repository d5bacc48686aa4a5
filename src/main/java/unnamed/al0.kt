package unnamed

/** The frame of DataStoreFlowMapper.n (actions 1 and 3; dg3 names it too) while its downstream takes a value: [W] the result, [X] the label. */
class al0(@JvmField val owner: DataStoreFlowMapper, completion: Continuation?) : dg0(completion) {
    @JvmField var W: Any? = null
    @JvmField var X = 0

    override fun t(result: Any?): Any? {
        W = result
        // The sign bit marks a resumption, so n goes on from the saved label.
        X = X or Int.MIN_VALUE
        return owner.n(null, this)
    }
}

package unnamed

/**
 * The frame of ObservedState.collect: the label (its sign bit set while resuming), the result
 * it resumes with, and the loop over the sources saved across the yield.
 */
class CollectFrame(@JvmField val owner: ObservedState, completion: Continuation?) : Continuation2(completion) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    @JvmField var sourceList: List<*> = emptyList<Any?>()
    @JvmField var source: Any? = null
    @JvmField var position: Int = 0
    @JvmField var size: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.collect(this)
    }
}

/**
 * How a source's value is combined into an ObservedState: [operation] takes the value, its source
 * and the two arguments.
 */
class CombineSpec(
    @JvmField val operation: Function4<Any?, Any?, Any?, Any?, Any?>,
    @JvmField val firstArgument: Any?,
    @JvmField val secondArgument: Any?
)

/** What an ObservedState hands on when its collection ends: the last value and whether the collector was still active. */
class StateUpdate(@JvmField val value: Any?, @JvmField val active: Boolean)

/** The options an ObservedState is made with; it keeps none. */
class StateOptions

/** The token an ObservedState is made with; it keeps none. */
class StateToken

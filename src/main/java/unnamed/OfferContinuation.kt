package unnamed

/** Saved state for one suspended call to the owner's checkLaunchOffer, resumed by re-entering it. */
class OfferContinuation(@JvmField val owner: MultiRoleHolder, completion: Continuation?) : Continuation2(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.checkLaunchOffer(this)
    }
}

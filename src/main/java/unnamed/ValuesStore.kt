package unnamed

/** Compose's ManagedRetainedValuesStore: values kept across a composition leaving and coming back. */
class ValuesStore : ComposeStore() {
    @JvmField val values = LinkedHashMap<Any?, Any?>()
    var isDisposed: Boolean
        get() = active
        set(value) {
            active = value
        }
    var isEntered: Boolean
        get() = entered
        set(value) {
            entered = value
        }

    /** Enters a composition: values retained while it was away become current again. */
    fun enter() {
        check(!isDisposed) { "The store was disposed" }
        isEntered = true
    }

    override fun prepare() = enter()
}

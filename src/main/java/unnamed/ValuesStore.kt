package unnamed

/** Compose's ManagedRetainedValuesStore: values kept across a composition leaving and coming back. */
class ValuesStore {
    @JvmField val values = LinkedHashMap<Any?, Any?>()
    @JvmField var isDisposed = false
    @JvmField var isEntered = false

    /** Enters a composition: values retained while it was away become current again. */
    fun enter() {
        check(!isDisposed) { "The store was disposed" }
        isEntered = true
    }
}

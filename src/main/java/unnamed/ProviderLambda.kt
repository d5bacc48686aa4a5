package unnamed

/** The view model that the owner's store holds under the owner's key (kind 6: the navigation controller's). */
class ProviderLambda(@JvmField val owner: StateHolder2, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = (owner.primary as ViewModelStoreHolder).getViewModelStore().entries[owner.secondary as String]
}

package unnamed

/** A view-model owner's defaults: its factory and its top route's creation extras. */
object ViewModelDefaults {
    @JvmStatic
    fun defaultFactory(owner: ContentBlock.Nav): ProviderOwner = owner.factory!!

    @JvmStatic
    fun defaultExtras(owner: ContentBlock.Nav): ExtrasValue = owner.top().createExtras()
}

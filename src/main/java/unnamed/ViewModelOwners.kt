package unnamed

/** LocalViewModelStoreOwner: the navigation whose routes keep the screens' view models, where one is provided. */
object ViewModelOwners {
    @JvmField
    val local = CompositionLocal { null }

    @JvmStatic
    fun current(composer: Composer): ContentBlock.Nav? = composer.consume(local) as ContentBlock.Nav?
}

package unnamed

/** A view-model factory remembered while it stays the same. */
object FactoryHelpers {
    @JvmStatic
    fun rememberFactory(factory: ProviderOwner, composer: Composer): ProviderOwner {
        val remembered = composer.rememberedValue()
        if (remembered !== factory) {
            composer.updateRememberedValue(factory)
        }
        return factory
    }
}

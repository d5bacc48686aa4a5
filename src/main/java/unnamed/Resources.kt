package unnamed

/** The string resources of a composition under the name the result screen uses. */
object Resources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)

    @JvmStatic
    fun formattedStringResource(id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        StringResources.formattedStringResource(id, formatArgs, composer)

    @JvmStatic
    fun pluralStringResource(id: Int, count: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        StringResources.plural(id, count, formatArgs, composer)

    /**
     * viewModel(): the view model of type kept by the owner's top route under key (by default the
     * type's name, as ViewModelProvider keys it), made by factory with extras the first time.
     */
    @JvmStatic
    fun viewModel(type: kotlin.reflect.KClass<*>, owner: ContentBlock.Nav, key: String?, factory: ProviderOwner, extras: Any?, composer: Composer): Any =
        owner.top().store.entries.getOrPut(key ?: ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.java.name)) {
            factory.create(type, extras) as ViewModelBase
        }
}

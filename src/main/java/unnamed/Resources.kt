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
}

package unnamed

/** The locales of a text or of the device, in order of preference. */
class AppLocaleList(@JvmField val items: List<AppLocale>) : Iterable<AppLocale> by items

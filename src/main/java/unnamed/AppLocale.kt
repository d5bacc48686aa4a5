package unnamed

import java.util.Locale

/** A locale of a text or of the device, over the platform's Locale. */
class AppLocale(@JvmField val platformLocale: Locale) {
    /** The platform's Locale under the name some callers read. */
    val locale: Locale
        get() = platformLocale

    override fun equals(other: Any?): Boolean = other is AppLocale && other.platformLocale == platformLocale

    override fun hashCode(): Int = platformLocale.hashCode()

    override fun toString(): String = platformLocale.toLanguageTag()
}

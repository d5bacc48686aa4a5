package unnamed

import java.util.Locale

/** A locale of a text or of the device, over the platform's Locale. */
class AppLocale(@JvmField val platformLocale: Locale) {
    override fun equals(other: Any?): Boolean = other is AppLocale && other.platformLocale == platformLocale

    override fun hashCode(): Int = platformLocale.hashCode()

    override fun toString(): String = platformLocale.toLanguageTag()
}

/*
 * Reads the default LocaleList on each call and wraps every locale, in its order, as an AppLocale.
 */
package unnamed

import android.os.LocaleList

/** The device's current locales. */
class LocaleProvider {
    fun current(): AppLocaleList {
        val locales = LocaleList.getDefault()
        return AppLocaleList(List(locales.size()) { AppLocale(locales.get(it)) })
    }

    companion object {
        @JvmField val instance = LocaleProvider()
    }
}

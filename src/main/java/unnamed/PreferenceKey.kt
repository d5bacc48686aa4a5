package unnamed

/** The name of a setting in the preferences file. */
data class PreferenceKey(val name: String)

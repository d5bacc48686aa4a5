package unnamed

/** A change on the settings screen (SettingAction): default page size, quality or the update reminder. */
interface OutputRecord

/** Set the default page size (null: the size of each page's image). */
data class SortSettingAction(@JvmField val pageSize: PageSize?) : OutputRecord

/** Set the default export quality. */
data class LayoutSettingAction(@JvmField val quality: ImageSpec) : OutputRecord

/** Turn the update reminder on or off. */
data class FilterSettingAction(@JvmField val enabled: Boolean) : OutputRecord

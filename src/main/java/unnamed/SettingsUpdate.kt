package unnamed

/** Writes one settings-screen change into the settings: kind 0 page size, 1 quality, 2 update reminder. */
class SettingsUpdate(@JvmField val action: OutputRecord, @JvmField val kind: Int) : (ExifMetadata) -> Unit {
    override fun invoke(settings: ExifMetadata) {
        when (kind) {
            0 -> settings.put(ExifKeys.ORIENTATION, (action as SortSettingAction).pageSize?.name)
            1 -> settings.put(ExifKeys.SOURCE, (action as LayoutSettingAction).quality.name)
            else -> settings.put(ExifKeys.FLAG, (action as FilterSettingAction).enabled)
        }
    }
}

package unnamed

/** The export settings form of a document; size is the custom target as text in unit. */
class MediaInfoState(
    @JvmField val title: String,
    @JvmField val format: ExportFormat,
    @JvmField val option: Setting,
    @JvmField val size: String,
    @JvmField val unit: SizeUnit,
    @JvmField val pageSize: PageSize,
    @JvmField val orientation: PageOrientation,
    @JvmField val quality: ImageSpec,
    @JvmField val margin: Margins,
)

package unnamed

/** A document's export settings as the settings form saves them; [target] is the size target in bytes. */
data class ListSettings(
    @JvmField val format: ExportFormat,
    @JvmField val pageSize: PageSize,
    @JvmField val orientation: PageOrientation,
    @JvmField val margin: Margins,
    @JvmField val quality: ImageSpec,
    @JvmField val target: TimeValue?,
) {
    companion object {
        @JvmField val DEFAULTS = ListSettings(ExportFormat.PDF, PageSize.A4, PageOrientation.AUTO, Margins.NONE, ImageSpec.MEDIUM, null)
    }
}

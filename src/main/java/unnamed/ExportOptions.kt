package unnamed

/** How a document is exported: format, paper, orientation, margins, rendering and size target. */
class ExportOptions(
    @JvmField val format: ExportFormat,
    @JvmField val paperSize: PageSize,
    @JvmField val orientation: PageOrientation,
    @JvmField val margin: Margins,
    @JvmField val scaling: ImageSpec,
    @JvmField val sizeLimit: SizeLimit?,
)

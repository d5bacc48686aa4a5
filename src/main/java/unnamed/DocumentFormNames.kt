package unnamed

// A document's export settings under the names the export form's loader reads them.

val Document.info: ExportOptions get() = format

val ExportOptions.size: SizeLimit? get() = sizeLimit

val ExportOptions.rating: PageSize get() = paperSize

val ExportOptions.layout: PageOrientation get() = orientation

val ExportOptions.quality: ImageSpec get() = scaling

val ExportOptions.origin: Margins get() = margin

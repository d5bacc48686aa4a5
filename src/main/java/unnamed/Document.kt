package unnamed

/** A document of the library: its export settings ([format]) and last export ([scan]). */
data class Document(
    val id: String,
    val title: String,
    val status: ExportStatus,
    val createdAt: Long,
    val updatedAt: Long,
    val format: ExportOptions,
    val scan: DocumentInfo?,
    val exportInterrupted: Boolean,
)

/*
 * Converts page and document rows to models and back. Corners travel as comma-separated text
 * through encode and decode, rotations as degrees, and enums by name.
 */
package unnamed

import java.time.Instant

/** Conversions between the rows of the database and the app's models. */
object Mappers {
    /** Corners as text: the x and y of the top-left, top-right, bottom-right and bottom-left corners, separated by commas. */
    @JvmStatic
    fun encode(quad: NormalizedQuad): String =
        listOf(quad.topLeft, quad.topRight, quad.bottomRight, quad.bottomLeft).joinToString(",") { "${it.x},${it.y}" }

    @JvmStatic
    fun decode(text: String?): NormalizedQuad? {
        // Null text means no corners. Fewer than eight numbers, or a part that is not a number,
        // throws rather than giving null.
        val v = text?.split(",")?.map { it.toFloat() } ?: return null
        return NormalizedQuad(NormalizedPoint(v[0], v[1]), NormalizedPoint(v[2], v[3]), NormalizedPoint(v[4], v[5]), NormalizedPoint(v[6], v[7]))
    }

    /**
     * Rotation is stored in degrees: 270 gives 270 / 90 % 4 = 3, the fourth Rotation entry, and
     * 450 wraps to the second. An unknown mode or status name makes valueOf throw.
     */
    @JvmStatic
    fun toPage(row: PageRecord) = Page(
        row.id, row.documentId, row.orderIndex, row.sourceId, decode(row.corners), decode(row.autoCorners),
        Rotation.entries[row.rotation / 90 % 4], EnhanceMode.valueOf(row.mode),
        EnhanceOptions(row.brightness, row.contrast), ItemState.valueOf(row.status), row.editVersion, row.createdAt,
    )

    /**
     * With no adjustments, brightness and contrast are stored as 0. Rotation goes back to degrees
     * as ordinal * 90.
     */
    @JvmStatic
    fun toEntity(page: Page) = PageRecord(
        page.id, page.documentId, page.order, page.sourceId, page.corners?.let(::encode), page.autoCorners?.let(::encode),
        page.rotation.ordinal * 90, page.mode.name, page.adjustments?.brightness ?: 0f, page.adjustments?.contrast ?: 0f,
        page.status.name, page.editVersion, page.createdAt, null,
    )

    /**
     * A new document is a draft, with created and updated both set to now and every output field
     * empty.
     */
    @JvmStatic
    fun newDocumentEntity(id: String, title: String, options: ExportOptions, now: Long) = DocumentEntity(
        id, title, ExportStatus.DRAFT.name, now, now, options.format.name, options.paperSize.name, options.orientation.name,
        options.margin.name, options.scaling.name, options.sizeLimit?.bytes,
        null, null, null, null, null, null, null, false,
    )

    @JvmStatic
    fun toDocument(e: DocumentEntity): Document {
        val options = ExportOptions(
            ExportFormat.valueOf(e.expFormat), PageSize.valueOf(e.expPageSize), PageOrientation.valueOf(e.expOrientation),
            Margins.valueOf(e.expMargin), ImageSpec.valueOf(e.expQuality), e.expTargetBytes?.let { SizeLimit(it) },
        )
        // Output info exists only when both format and path are set. Paths are split on newlines,
        // and a missing size, page count or time becomes 0.
        val scan = if (e.outFormat == null || e.outPath == null) null else DocumentInfo(
            ExportFormat.valueOf(e.outFormat), e.outPath.split("\n"), e.outSize ?: 0L, e.outPages ?: 0,
            e.outTarget?.let { SizeLimit(it) }, e.outTargetMet, Instant.ofEpochMilli(e.outAt ?: 0L),
        )
        return Document(e.id, e.title, ExportStatus.valueOf(e.status), e.createdAt, e.updatedAt, options, scan, e.exportInterrupted)
    }

    /** A page row's brightness and contrast. */
    fun toOptions(row: PageRecord) = EnhanceOptions(row.brightness, row.contrast)
}

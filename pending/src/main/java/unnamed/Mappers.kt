package unnamed

import java.time.Instant

/** Conversions between the rows of the database and the app's models. */
object Mappers {
    /** Corners as text: the x and y of a, b, c and d, separated by commas. */
    @JvmStatic
    fun encode(shape: Shape): String =
        listOf(shape.a, shape.b, shape.c, shape.d).joinToString(",") { "${it.x},${it.y}" }

    @JvmStatic
    fun decode(text: String?): Shape? {
        val v = text?.split(",")?.map { it.toFloat() } ?: return null
        return Shape(Point2(v[0], v[1]), Point2(v[2], v[3]), Point2(v[4], v[5]), Point2(v[6], v[7]))
    }

    @JvmStatic
    fun toPage(row: PageRecord) = Page(
        row.id, row.documentId, row.orderIndex, row.sourceId, decode(row.corners), decode(row.autoCorners),
        Rotation.entries[row.rotation / 90 % 4], EnhanceMode.valueOf(row.mode),
        EnhanceOptions(row.brightness, row.contrast), ItemState.valueOf(row.status), row.editVersion, row.createdAt,
    )

    @JvmStatic
    fun newDocumentEntity(id: String, title: String, options: ExportOptions, now: Long) = DocumentEntity(
        id, title, ExportStatus.DRAFT.name, now, now, options.format.name, options.paperSize.name, options.orientation.name,
        options.margin.name, "${options.scaling.maxSide},${options.scaling.quality}", options.sizeLimit?.bytes,
        null, null, null, null, null, null, null, false,
    )

    @JvmStatic
    fun toDocument(e: DocumentEntity): Document {
        val (maxSide, quality) = e.expQuality.split(",").map { it.toInt() }
        val options = ExportOptions(
            ExportFormat.valueOf(e.expFormat), PageSize.valueOf(e.expPageSize), PageOrientation.valueOf(e.expOrientation),
            Margins.valueOf(e.expMargin), ImageSpec(maxSide, quality), e.expTargetBytes?.let { SizeLimit(it) },
        )
        val scan = if (e.outFormat == null || e.outPath == null) null else ScanInfo(
            ExportFormat.valueOf(e.outFormat), e.outPath.split("\n"), e.outSize ?: 0L, e.outPages ?: 0,
            e.outTarget?.let(::ByteSize), e.outTargetMet, Instant.ofEpochMilli(e.outAt ?: 0L),
        )
        return Document(e.id, e.title, ExportStatus.valueOf(e.status), e.createdAt, e.updatedAt, options, scan, e.exportInterrupted)
    }
}

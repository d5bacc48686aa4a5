package unnamed

/**
 * The export settings form of a document (also named MediaInfoState and EditListState): title,
 * format, target-size choice ([option]; a custom [size] is text in [unit]), page size,
 * orientation, quality and margin. [invalid] when a custom size does not parse, [submitting]
 * while the settings are being saved, [enabled] once the document's settings are loaded.
 */
class TextFieldValue(
    @JvmField val title: String,
    @JvmField val format: ExportFormat,
    @JvmField val option: Setting,
    @JvmField val size: String,
    @JvmField val unit: SizeUnit,
    @JvmField val pageSize: PageSize,
    @JvmField val orientation: PageOrientation,
    @JvmField val quality: ImageSpec,
    @JvmField val margin: Margins,
    @JvmField val invalid: Boolean = false,
    @JvmField val submitting: Boolean = false,
    @JvmField val enabled: Boolean = true,
) {
    /** The title, under the names the form's callers read. */
    @JvmField val text: String = title
    val name: String get() = title

    /** Which kind of target the option is: none, a preset or a custom size (STANDARD). */
    @JvmField val kind: EntryKind = when (option) {
        is StartStep -> EntryKind.NONE
        is Preset -> EntryKind.PRESET
        else -> EntryKind.STANDARD
    }

    // The settings as ListSettings names them.
    val sortOption: ExportFormat get() = format
    val layoutOption: PageSize get() = pageSize
    val filterOption: PageOrientation get() = orientation
    val groupOption: Margins get() = margin
    val colorOption: ImageSpec get() = quality
    val timeOption: Setting get() = option

    /** The custom size in bytes ('.' or ',' as decimal separator), or null when it is not a positive number. */
    fun parsedValue(): Long? = size.replace(',', '.').toDoubleOrNull()?.let { (it * unit.divisor).toLong() }?.takeIf { it > 0 }

    /** The custom size as a target value. */
    fun currentTimeValue(): TimeValue? = parsedValue()?.let { TimeValue(it) }

    companion object {
        /** copy as compiled callers make it: bit i of mask keeps the i-th value (bit 0, enabled, is always kept). */
        @JvmStatic
        fun copy(
            s: TextFieldValue, title: String?, format: ExportFormat?, option: Setting?, size: String?, unit: SizeUnit?,
            pageSize: PageSize?, orientation: PageOrientation?, quality: ImageSpec?, margin: Margins?,
            invalid: Boolean, submitting: Boolean, mask: Int,
        ) = TextFieldValue(
            if (mask and 2 != 0) s.title else title!!,
            if (mask and 4 != 0) s.format else format!!,
            if (mask and 8 != 0) s.option else option!!,
            if (mask and 16 != 0) s.size else size!!,
            if (mask and 32 != 0) s.unit else unit!!,
            if (mask and 64 != 0) s.pageSize else pageSize!!,
            if (mask and 128 != 0) s.orientation else orientation!!,
            if (mask and 256 != 0) s.quality else quality!!,
            if (mask and 512 != 0) s.margin else margin!!,
            if (mask and 1024 != 0) s.invalid else invalid,
            if (mask and 2048 != 0) s.submitting else submitting,
            s.enabled,
        )

        @JvmStatic
        fun copyWith(
            s: TextFieldValue, title: String?, format: ExportFormat?, option: Setting?, size: String?, unit: SizeUnit?,
            pageSize: PageSize?, orientation: PageOrientation?, quality: ImageSpec?, margin: Margins?,
            invalid: Boolean, submitting: Boolean, mask: Int,
        ) = copy(s, title, format, option, size, unit, pageSize, orientation, quality, margin, invalid, submitting, mask)
    }
}

/*
 * Collects independent helpers for text resources, rectangle conversion, map printing and
 * equality, size formatting, SQL fragments, text-layout line lookup, device model checks, PDF page
 * geometry, shadow interpolation and bit packing. Most are pure functions of their arguments. The
 * exceptions are the mutable top-level cachedValue, the device checks, which read Build fields,
 * and awaitFloatResult, which suspends while a scroll runs.
 */
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.text.Layout
import android.view.View
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.ExecutionException
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.min

/**
 * A global nullable field that starts as null. JvmField exposes it to Java as a plain static field
 * with no accessor.
 */
@JvmField
var cachedValue: CachedValue? = null

fun resolveText(ad: TextResource, context: Context): String {
    // Plural text always uses R.plurals.classifying, with the quantity choosing the form and the
    // args filling its placeholders.
    return when(ad) {
        is StringResource -> context.getString(ad.resId, *ad.args.toTypedArray())
        is PluralResource -> context.resources.getQuantityString(R.plurals.classifying, ad.quantity, *ad.args.toTypedArray())
    }
}

fun IntBounds.toRect(): Rect {
    return Rect(left, top, right, bottom)
}

fun FloatRect.toRectF(): RectF {
    return RectF(left, top, right, bottom)
}

fun fromRectF(f: RectF): FloatRect {
    return FloatRect(f.left, f.top, f.right, f.bottom)
}

fun Mapping.mapToString(): String {
    val count = size
    require(count >= 0) { "size cannot be negative but was: $count" }
    // The buffer is sized at 8 characters per entry, capped at 1073741824. A negative size fails
    // with IllegalArgumentException. Two entries print as "{a=1, b=2}", and an empty mapping
    // prints as "{}".
    return StringBuilder(Math.min(count * 8L, 1073741824L).toInt()).apply {
        append('{')
        var first = true
        for (entry in this@mapToString.entries()) {
            entry as Map.Entry<*, *>
            if (!first) append(", ")
            append(entry.key)
            append('=')
            append(entry.value)
            first = false
        }
    }.append('}').toString()
}

fun throwUnsupported(): Nothing {
    throw UnsupportedOperationException()
}

suspend fun awaitFloatResult(wk: Controller2, f: Float, s: Binding2): Float {
    val holder = ValueHolder(0)
    // The holder starts at 0 and is handed to ScrollStep. Its floatValue is read after the scroll
    // call returns.
    wk.scroll(ScrollPriority.Default, ScrollStep(f, s, holder, null))
    return holder.floatValue
}

fun appendPlaceholders(i: Int, builder: StringBuilder) {
    // Commas go between marks only, so 3 gives "?,?,?", and 0 or less appends nothing.
    repeat(i) { index ->
        builder.append("?")
        if (index < i - 1) builder.append(",")
    }
}

fun buildInsertIdentityHash(s: String): String {
    return StringBuilder().apply {
        // The statement has a fixed id, so repeating it replaces the single row rather than adding
        // one.
        append("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '")
        append(s)
        append("')")
    }.toString()
}

fun Long.formatSize(locale: Locale): String {
    val format = NumberFormat.getNumberInstance(locale)
    format.maximumFractionDigits = 1

    // At 999500 or more, bytes are rounded to tenths of a megabyte: 1234567 gives 12.34567,
    // rounded to 12, so "1.2 MB". Below that, kilobytes are rounded with a floor of 1. So 400
    // gives "1 KB", and 999499 gives "999 KB", never "1,000 KB".
    return if (this >= 999500L) {
        format.format(Math.round(this / 100000.0) / 10.0) + " MB"
    } else {
        NumberFormat.getIntegerInstance(locale).format(Math.max(1L, Math.round(this / 1000.0))) + " KB"
    }
}

fun Long.formatSizeDefaultLocale(): String {
    return formatSize(Locale.getDefault())
}

fun isSameIndex(i1: Int, i2: Int): Boolean = i1 == i2
fun isSameOffset(i1: Int, i2: Int): Boolean = i1 == i2

fun mapEquals(pa: Mapping, o: Any?): Boolean {
    // Only a Map can be equal. After the same-instance shortcuts, the entry sets are compared
    // through Equality.setsEqual.
    if (pa === o) return true
    if (o !is Map<*, *>) return false

    val xo = pa.entries()
    val other = o.entries
    return if (xo === other) true else Equality.setsEqual(xo, other)
}

fun toFloatByType(l: Long, fq: Orientation): Float {
    return when (fq) {
        Orientation.Vertical -> TimeValue2.yOf(l)
        Orientation.Horizontal -> TimeValue2.xOf(l)
    }
}

fun adjustLineForOffset(layout: Layout, n: Int, prefer: Boolean): Int {
    // Offsets at or before 0 map to the first line, and offsets at or past the text length map to
    // the last line. The boundary adjustments below therefore stay within the line range.
    if (n <= 0) return 0
    if (n >= layout.text.length) return layout.lineCount - 1
    val line = layout.getLineForOffset(n)
    val o = layout.getLineStart(line)
    val p = layout.getLineEnd(line)
    if (o == n || p == n) {
        // On a line boundary the flag decides whether the offset belongs to the neighbouring line
        if (o == n) {
            if (prefer) {
                return line - 1
            }
        } else {
            if (!prefer) {
                return line + 1
            }
        }
    }
    return line
}

fun getConstantLong(): Long = Sentinel.value

fun isBluStudioX10(): Boolean {
    // Matches when either the manufacturer or the brand equals the vendor, ignoring case, and the
    // model matches exactly, ignoring case. The three checks below follow the same rule.
    if (!Build.MANUFACTURER.equals("Blu", ignoreCase = true) && !Build.BRAND.equals("Blu", ignoreCase = true)) {
        return false
    }
    return "studio x10".equals(Build.MODEL, ignoreCase = true)
}

fun isItelW6004(): Boolean {
    if (!Build.MANUFACTURER.equals("Itel", ignoreCase = true) && !Build.BRAND.equals("Itel", ignoreCase = true)) {
        return false
    }
    return "itel w6004".equals(Build.MODEL, ignoreCase = true)
}

fun isPositivoTwist2Pro(): Boolean {
    if (!Build.MANUFACTURER.equals("Positivo", ignoreCase = true) && !Build.BRAND.equals("Positivo", ignoreCase = true)) {
        return false
    }
    return "twist 2 pro".equals(Build.MODEL, ignoreCase = true)
}

fun isVivo1805(): Boolean {
    if (!Build.MANUFACTURER.equals("Vivo", ignoreCase = true) && !Build.BRAND.equals("Vivo", ignoreCase = true)) {
        return false
    }
    return "vivo 1805".equals(Build.MODEL, ignoreCase = true)
}

fun computePageLayout(
    widthPx: Int,
    heightPx: Int,
    dpi: Int,
    pageSize: PageSize,
    orientation: PageOrientation,
    margins: Margins
): PdfImageSize {
    val margin = margins.value
    // Zero or negative sizes or dpi fail with IllegalArgumentException.
    require(widthPx > 0 && heightPx > 0 && dpi > 0)
    val density = dpi.toFloat()
    // Content size in points (1/72 inch)
    val widthPt = widthPx / density * 72.0f
    val heightPt = heightPx / density * 72.0f
    // FIT pages wrap the content plus a margin on each side. Fixed sizes are swapped when their
    // shape disagrees with the chosen orientation, and FIT pages are never swapped.
    val pageWidth = if (pageSize == PageSize.FIT) 2.0f * margin + widthPt else pageSize.width
    val pageHeight = if (pageSize == PageSize.FIT) 2.0f * margin + heightPt else pageSize.height
    val landscape = when (orientation) {
        PageOrientation.AUTO -> widthPx > heightPx
        PageOrientation.PORTRAIT -> false
        PageOrientation.LANDSCAPE -> true
    }
    val width: Float
    val height: Float
    if (pageSize != PageSize.FIT && landscape != (pageWidth > pageHeight)) {
        width = pageHeight
        height = pageWidth
    } else {
        width = pageWidth
        height = pageHeight
    }
    val doubleMargin = margin * 2.0f
    // Example: 600x300 px at 300 dpi is 144x72 pt. FIT with margin 10 gives a 164x92 page, a scale
    // of min(144/144, 72/72) = 1, and a 144x72 content area at offset 10,10.
    val scale = min((width - doubleMargin) / widthPt, (height - doubleMargin) / heightPt)
    val contentWidth = widthPt * scale
    val contentHeight = heightPt * scale
    return PdfImageSize(
        width,
        height,
        (width - contentWidth) / 2.0f,
        (height - contentHeight) / 2.0f,
        contentWidth,
        contentHeight
    )
}

fun lerpShadow(start: ShadowSpec, stop: ShadowSpec, fraction: Float): ShadowSpec {
    val color = Lerp.lerpColor(start.color, stop.color, fraction)
    val startOffset = start.offset
    // The offset packs x as float bits in the upper 32 bits and y in the lower 32. Each is
    // unpacked, interpolated and repacked the same way.
    val stopOffset = stop.offset
    val x = Lerp.lerp(
        Float.fromBits((startOffset shr 32).toInt()),
        Float.fromBits((stopOffset shr 32).toInt()),
        fraction
    )
    val y = Lerp.lerp(
        Float.fromBits((startOffset and 0xffffffffL).toInt()),
        Float.fromBits((stopOffset and 0xffffffffL).toInt()),
        fraction
    )
    val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    val blurRadius = Lerp.lerp(start.blurRadius, stop.blurRadius, fraction)
    return ShadowSpec(color, offset, blurRadius)
}

// Packs four 15-bit values into one long with the sign bit set
fun packQuad(first: Int, second: Int, third: Int, fourth: Int): Long {
    // Bits 0-14 hold first, 15-29 second, 30-44 third and 45-59 fourth, and each value is cut to
    // its low 15 bits. So first 1 and second 2 give 65537 plus the sign bit.
    return ((second and 0x7fff).toLong() shl 15) or (first and 0x7fff).toLong() or
        ((third and 0x7fff).toLong() shl 30) or ((fourth and 0x7fff).toLong() shl 45) or Long.MIN_VALUE
}

fun readUnsignedShort(offset: Int, bytes: ByteArray): Int {
    // Big-endian read: bytes 0x01, 0x02 give 258. Both offset and offset plus 1 must lie inside
    // the array.
    val high = (bytes[offset].toInt() and 0xff) shl 8
    return (bytes[offset + 1].toInt() and 0xff) or high
}

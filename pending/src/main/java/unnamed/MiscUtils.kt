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

@JvmField
var cachedValue: CachedValue? = null

fun resolveText(ad: TextResource, context: Context): String {
    return when(ad) {
        is StringResource -> context.getString(ad.resId, *ad.args.toTypedArray())
        is PluralResource -> context.resources.getQuantityString(R.plurals.classifying, ad.quantity, *ad.args.toTypedArray())
    }
}

fun IntBounds.toRect(): Rect {
    return Rect(left, top, right, bottom)
}

fun Range2.toRectF(): RectF {
    return RectF(left, top, right, bottom)
}

fun fromRectF(f: RectF): Range2 {
    return Range2(f.left, f.top, f.right, f.bottom)
}

fun createNavArgs(ph: SavedStateHolder, g: Scope): Any? {
    val args = ph.arguments() ?: Maps.of()
    val typeMap = ph.destination.argumentMap().mapValues { (it.value as ArgumentSpec).type }

    val typedArgs = TypedArgs(args, typeMap)

    return Helpers.serializerFor(g).decode(typedArgs)
}

fun Mapping.mapToString(): String {
    val count = size
    require(count >= 0) { "size cannot be negative but was: $count" }
    // The builder is presized at eight characters per entry, computed in Long and capped at 2^30
    // so a large count cannot overflow Int or request an oversized buffer.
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

fun styledList(
    list: List<*>,
    style: ItemStyle,
    modifier: ViewModifier,
    alignment: ItemAlignment?,
    arrangement: ItemArrangement?,
    mode: ContentMode?,
    markerPosition: MarkerPosition?,
    renderer: ItemRenderer,
    inlineRenderer: InlineRenderer,
    scrollState: ListScrollState,
    controller: ListController,
    onFirst: (Any?) -> Any?,
    onSecond: (Any?) -> Any?,
    onThird: (Any?) -> Any?,
    extra: ExtraModifier,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int
) {
    composer.startRestartGroup(-674241070)
    // Each parameter owns a bit field in the dirty masks, two bits wide here; a set low bit means
    // the caller already knows whether it changed, so the composer is only asked when that field
    // is zero.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(list)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or if (composer.changed(style)) 32 else 16
    if ((changed and 0x180) == 0) dirty = dirty or if (composer.changed(modifier)) 256 else 128
    if ((changed and 0xc00) == 0) dirty = dirty or if (composer.changed(alignment?.ordinal ?: -1)) 2048 else 1024
    if ((changed and 0x6000) == 0) dirty = dirty or if (composer.changed(arrangement?.ordinal ?: -1)) 16384 else 8192
    if ((changed and 0x30000) == 0) dirty = dirty or if (composer.changed(mode?.ordinal ?: -1)) 131072 else 65536
    if ((changed and 0x180000) == 0) dirty = dirty or if (composer.changed(markerPosition?.ordinal ?: -1)) 1048576 else 524288
    if ((changed and 0xc00000) == 0) dirty = dirty or if (composer.changed(renderer)) 8388608 else 4194304
    if ((changed and 0x6000000) == 0) dirty = dirty or if (composer.changed(inlineRenderer)) 67108864 else 33554432
    if ((changed and 0x30000000) == 0) dirty = dirty or if (composer.changed(scrollState)) 536870912 else 268435456

    var dirty1 = (if ((changed1 and 6) == 0) changed1 or (if (composer.changed(controller)) 4 else 2) else changed1) or 0x30
    if ((changed1 and 0x180) == 0) dirty1 = dirty1 or if (composer.changedInstance(null)) 256 else 128
    if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or if (composer.changedInstance(null)) 2048 else 1024
    if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or if (composer.changedInstance(null)) 16384 else 8192
    if ((changed1 and 0x30000) == 0) dirty1 = dirty1 or if (composer.changedInstance(null)) 131072 else 65536
    if ((changed1 and 0x180000) == 0) dirty1 = dirty1 or if (composer.changedInstance(onFirst)) 1048576 else 524288
    if ((changed1 and 0xc00000) == 0) dirty1 = dirty1 or if (composer.changedInstance(onSecond)) 8388608 else 4194304
    if ((changed1 and 0x6000000) == 0) dirty1 = dirty1 or if (composer.changedInstance(null)) 67108864 else 33554432
    if ((changed1 and 0x30000000) == 0) dirty1 = dirty1 or if (composer.changedInstance(onThird)) 536870912 else 268435456

    val dirty2 = if ((changed2 and 6) == 0) changed2 or (if (composer.changed(extra)) 4 else 2) else changed2

    // 0x12492493 picks the low bit of every three-bit field; equality with 306783378 means every
    // field reports unchanged, so the body may be skipped only when all three masks agree.
    if (composer.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 3) != 2
        )
    ) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // Every comparison is evaluated, so the change check on inlineRenderer is recorded whenever it is reached
        val invalid = ((dirty and 0x70000) == 131072) or ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32) or
            ((dirty and 0x380000) == 1048576) or
            ((((dirty and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(inlineRenderer)) ||
                (dirty and 0x6000000) == 67108864) or
            ((dirty1 and 0xe000000) == 67108864) or
            ((dirty1 and 0x70000000) == 536870912)
        var value = composer.rememberedValue()
        // The inline content is rebuilt only when a captured input changed or nothing has been
        // remembered yet, so the same lambda instance survives unchanged recompositions.
        if (invalid || value === ComposerEmpty.marker) {
            value = if (mode != ContentMode.Inline) {
                null
            } else {
                ComposableLambdaImpl(
                    1531918000,
                    true,
                    InlineContentLambda(alignment, style, markerPosition, inlineRenderer, onThird)
                )
            }
            composer.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        val inlineContent = value as Function2<Any?, Any?, Any?>?
        val color = ColorMath.orDefault(style.base.color, Palette.fallback)
        val itemContent = LambdaHelpers.rememberLambda(
            -1106981705,
            ItemRowLambda(style, alignment, arrangement, renderer, color, inlineContent),
            composer
        )
        // The bit fields are repacked because ListLayout.render takes its parameters in a
        // different order; a field moved to the wrong position would make render skip or recompose
        // on the wrong argument.
        val shifted = dirty1 shl 3
        ListLayout.render(
            list, itemContent, modifier, controller, scrollState, mode, onFirst, onSecond, onThird, extra, composer,
            (dirty and 0xe) or 0x30 or (dirty and 0x380) or ((dirty1 shl 9) and 0x1c00) or ((dirty shr 15) and 0xe000) or
                ((dirty1 shl 12) and 0x70000) or ((dirty shl 3) and 0x380000) or (0x1c00000 and shifted) or
                (shifted and 0xe000000) or (dirty1 and 0x70000000),
            ((dirty1 shr 6) and 0x3fe) or ((dirty2 shl 9) and 0x1c00)
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block captures the original change masks, so a later restart repeats this call
    // with the same parameter state.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = StyledListRestart(
            list, style, modifier, alignment, arrangement, mode, markerPosition, renderer, inlineRenderer,
            scrollState, controller, onFirst, onSecond, onThird, extra, changed, changed1, changed2
        )
    }
}

fun Pointer2.addAppItems(context: Context, z: Boolean, s: String, l: Long) {
    // App items are added only for a non-collapsed selection with non-empty text, and are wrapped
    // in dividers only when some activity matches.
    if (!SelectionRanges.isCollapsed(l) && s.length != 0) {
        val pm = context.packageManager
        val list = JsonUtils.queryActivities(context) as List<*>
        if (!list.isEmpty()) {
            val divider = Buffer2.divider
            items.add(divider)
            val size = list.size
            for (i in 0 until size) {
                val resolveInfo = list[i] as ResolveInfo
                val r = Item(i)
                val peekAt = resolveInfo.loadLabel(pm).toString()
                val contextMenuItem = ResolveInfoLauncher(context, resolveInfo, z, s, l)
                items.add(TextContextMenuItem(r, peekAt, 0, contextMenuItem))
            }
            items.add(divider)
        }
    }
}

suspend fun awaitFloatResult(wk: Controller2, f: Float, s: Binding2): Float {
    val holder = ValueHolder(0)
    wk.scroll(ScrollPriority.Default, ScrollStep(f, s, holder, null))
    return holder.floatValue
}

fun appendPlaceholders(i: Int, builder: StringBuilder) {
    repeat(i) { index ->
        builder.append("?")
        // Commas go between placeholders only; e.g. 3 gives "?,?,?", 0 appends nothing.
        if (index < i - 1) builder.append(",")
    }
}

suspend fun Snapshot.awaitFuture(): Any? {
    try {
        if (isDone) return Futures.getDone(this)
    } catch (e: ExecutionException) {
        // A failed completed future rethrows its cause rather than the ExecutionException wrapper.
        throw e.cause!!
    }

    return suspendCoroutineUninterceptedOrReturn { q ->
        val w = Awaiter(1, q.intercepted())
        this@awaitFuture.addListener(Listener2(this@awaitFuture, w, 5.toByte()), DirectExecutor.INSTANCE)
        w.invokeOnCancellation(Listener(this@awaitFuture, 2.toByte()))
        w.getResult()
    }
}

fun buildFilteredList(co: TraversableNode): Filtered {
    val x1 = Pointer2()

    Launcher.traverse(co, Launcher2.key, NodeVisitor(NodeVisitor(x1, 0.toByte()), x1::addFilter))

    val xf = Queue()
    // Last entry that was kept; used to drop consecutive dividers
    var previous: MenuEntry? = null
    // Dividers before the first kept or skipped entry are dropped
    var atStart = true

    val a = x1.items
    val a1 = a.content
    val b = a.size
    val divider = Buffer2.divider
    var i = 0
    while (i < b) {
        val element = a1[i] as MenuEntry
        // Leading dividers are dropped; any non-divider entry ends the leading run even when a
        // filter rejects it.
        if (!atStart || element !== divider) {
            // A divider directly after a kept divider is skipped, so runs collapse to one.
            if (element !== divider || previous !== divider) {
                var accepted = true
                // Dividers bypass the filters; every filter must return true for other entries to
                // be kept.
                if (element !== divider) {
                    val a2 = x1.filters
                    val a3 = a2.content
                    val b2 = a2.size
                    for (i2 in 0 until b2) {
                        @Suppress("UNCHECKED_CAST")
                        if (!((a3[i2] as (Any?) -> Any?)(element) as Boolean)) {
                            accepted = false
                            break
                        }
                    }
                }
                if (accepted) {
                    xf.add(element)
                    previous = element
                }
            }
            atStart = false
        }
        i++
    }

    // A trailing divider is removed so the list never ends with one.
    val last = if (xf.isEmpty()) null else xf.content[xf.size - 1]
    if (last === divider) {
        xf.removeAt(xf.size - 1)
    }

    var views = xf.cachedView
    if (views == null) {
        views = Views(xf)
        xf.cachedView = views
    }

    return Filtered(views)
}

fun Scope.getInstance(s: String): Holder {
    val instances = Holder.instances
    val holder: Holder
    // Lookup and insertion share one lock so concurrent callers for the same key get the same
    // Holder; the check fails if that key was first created for another scope.
    synchronized(instances) {
        var o = instances[s]
        if (o == null) {
            o = Holder(this, s)
            instances[s] = o
        }
        holder = o as Holder
        check(holder.scope == this)
    }
    return holder
}

fun buildInsertIdentityHash(s: String): String {
    return StringBuilder().apply {
        append("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '")
        append(s)
        append("')")
    }.toString()
}

fun Long.formatSize(locale: Locale): String {
    val format = NumberFormat.getNumberInstance(locale)
    format.maximumFractionDigits = 1

    // The switch point is 999500 so that values that would round to 1000 KB are shown as 1.0 MB
    // instead; e.g. 1234567 gives 12 then 1.2 MB.
    return if (this >= 999500L) {
        format.format(Math.round(this / 100000.0) / 10.0) + " MB"
    } else {
        // Anything under 500 bytes would round to 0, so at least 1 KB is shown; e.g. 300 gives "1
        // KB".
        NumberFormat.getIntegerInstance(locale).format(Math.max(1L, Math.round(this / 1000.0))) + " KB"
    }
}

fun Long.formatSizeDefaultLocale(): String {
    return formatSize(Locale.getDefault())
}

fun isSameIndex(i1: Int, i2: Int): Boolean = i1 == i2
fun isSameOffset(i1: Int, i2: Int): Boolean = i1 == i2

fun mapEquals(pa: Mapping, o: Any?): Boolean {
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

fun Selector.getInteropView(): View {
    return LayoutNode2.requireNode(node).interopHolder?.interopView ?: error("Could not fetch interop view")
}

/**
 * Offsets at or before the start map to the first line and offsets at or past the end to the last,
 * before the layout is asked.
 */
fun adjustLineForOffset(layout: Layout, n: Int, prefer: Boolean): Int {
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
    // Either the manufacturer or the brand may match, and the model must match too; all
    // comparisons ignore case.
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
    require(widthPx > 0 && heightPx > 0 && dpi > 0)
    val density = dpi.toFloat()
    // Content size in points (1/72 inch)
    val widthPt = widthPx / density * 72.0f
    val heightPt = heightPx / density * 72.0f
    val pageWidth = if (pageSize == PageSize.FIT) 2.0f * margin + widthPt else pageSize.width
    val pageHeight = if (pageSize == PageSize.FIT) 2.0f * margin + heightPt else pageSize.height
    val landscape = when (orientation) {
        PageOrientation.AUTO -> widthPx > heightPx
        PageOrientation.PORTRAIT -> false
        PageOrientation.LANDSCAPE -> true
    }
    val width: Float
    val height: Float
    // Fixed page sizes are swapped when their shape disagrees with the requested orientation; FIT
    // pages already follow the content shape.
    if (pageSize != PageSize.FIT && landscape != (pageWidth > pageHeight)) {
        width = pageHeight
        height = pageWidth
    } else {
        width = pageWidth
        height = pageHeight
    }
    val doubleMargin = margin * 2.0f
    // The smaller ratio keeps both sides inside the margins; e.g. 1000x500 pt content on a 612x792
    // page with margin 36 scales by 0.54.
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
    val stopOffset = stop.offset
    // The offset packs x in the high 32 bits and y in the low 32 bits as raw float bits, so each
    // half is unpacked, interpolated separately and repacked.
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
    // The second value occupies bits 15 to 29, the first bits 0 to 14, the third bits 30 to 44 and
    // the fourth bits 45 to 59; higher input bits are dropped.
    return ((second and 0x7fff).toLong() shl 15) or (first and 0x7fff).toLong() or
        ((third and 0x7fff).toLong() shl 30) or ((fourth and 0x7fff).toLong() shl 45) or Long.MIN_VALUE
}

fun readUnsignedShort(offset: Int, bytes: ByteArray): Int {
    // The bytes are read big-endian and masked with 0xff so a negative byte does not sign-extend;
    // e.g. 0x12, 0xFF gives 0x12FF.
    val high = (bytes[offset].toInt() and 0xff) shl 8
    return (bytes[offset + 1].toInt() and 0xff) or high
}

fun registerRectNode(pl1: TrackedNode, h1: RectListener): Node {
    val mx = LayoutNode2.requireNode(pl1)
    val i = mx.id

    val rectManager = (OwnerHelpers.requireOwner(mx) as OwnerView).rectManager
    val d = rectManager.callbacks
    val a = d.nodesById

    val j = Node(d, i, pl1, h1)
    // The first node for an id becomes the list head; later registrations for the same id are
    // appended at the tail, preserving registration order.
    val j1 = a.get(i) ?: run {
        a.set(i, j)
        j
    }

    var p = j1 as Node
    if (p !== j) {
        while (true) {
            val nextNode = p.next
            if (nextNode == null) {
                break
            } else {
                p = nextNode
            }
        }
        p.next = j
    }

    val mx2 = LayoutNode2.requireNode(pl1.node)
    if (mx2.slot != -4) {
        val rects = rectManager.rects
        val c = rectManager.indexOf(mx2)
        val data = rects.data as LongArray
        val index = c + 2
        // This clears bit 60 and sets the top bits of the third long of the node's rect entry,
        // leaving the other bits unchanged.
        data[index] = (data[index] and 0x6fffffffffffffffL) or -0x7000000000000000L
    }

    // The manager is marked dirty and invalidated after every registration, even when the node has
    // no rect slot.
    rectManager.dirty = true
    rectManager.invalidate()
    return j
}

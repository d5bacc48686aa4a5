/*
 * Provides Compose-side glue: a styled list composable that tracks which arguments changed and
 * hands the list to ListLayout.render, plus menu, navigation, future and layout-node helpers. The
 * composable checks each argument against the composer and packs the results into dirty bit sets.
 * It runs its body only when something changed or it is forced to, and registers itself for
 * restart. The text context menu helpers fill a TextContextMenuBuilder's items and filters, and
 * buildFilteredList then prunes those items into a cached view. The remaining helpers look up or
 * register per-node and per-scope state held in shared maps and linked chains.
 */
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.view.View
import java.util.concurrent.ExecutionException
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// MiscUtils.kt's Compose and navigation helpers (styled list, menu items, interop view, rect nodes, nav args), split from it by role.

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
    // Each argument owns a 3-bit slot in changed. When the caller left a slot at zero, the
    // composer is asked directly and writes 4 for changed or 2 for unchanged. For the list, the
    // mask is 6, so a changed list makes dirty 4.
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

    // The second slot of dirty1 is always forced to 0x30, whatever changed1 holds.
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

    // The body runs if dirty's lowest bit forces it, or if the masked slots of dirty and dirty1,
    // or the low bits of dirty2, differ from the pattern they have when every argument is
    // unchanged.
    if (composer.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 3) != 2
        )
    ) {
        composer.startDefaults()
        // When bit 0 of changed is set and the defaults are still valid, the defaults group is
        // skipped.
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
        // The inline-content lambda is rebuilt only when a relevant slot reports a change or
        // nothing has been remembered yet. Otherwise the same instance is reused across
        // recompositions.
        var value = composer.rememberedValue()
        if (invalid || value === ComposerEmpty.marker) {
            // Only ContentMode.Inline gets an inline-content lambda. Every other mode, including a
            // null mode, remembers null.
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
        // The flags passed to ListLayout.render are the same change bits moved into render's own
        // parameter order. For example, the list slot (dirty and 0xe) keeps its place, and
        // controller's slot moves from dirty1 into 0x1c00 via shl 9.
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
    // A non-null scope means this call can be restarted. Its block keeps every argument and the
    // original, unmodified changed flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = StyledListRestart(
            list, style, modifier, alignment, arrangement, mode, markerPosition, renderer, inlineRenderer,
            scrollState, controller, onFirst, onSecond, onThird, extra, changed, changed1, changed2
        )
    }
}

/**
 * A missing arguments bundle becomes an empty map. Each declared argument contributes only its
 * type, and the serializer chosen for g decodes the pair into the result.
 */
fun createNavArgs(ph: SavedStateHolder, g: Scope): Any? {
    val args = ph.arguments() ?: Maps.of()
    val typeMap = ph.destination.argumentMap().mapValues { (it.value as ArgumentSpec).type }

    val typedArgs = TypedArgs(args, typeMap)

    return Helpers.serializerFor(g).decode(typedArgs)
}

/**
 * Nothing is added for a collapsed selection range, for empty text or when no activities are
 * found. Otherwise the app entries are wrapped in a leading and a trailing divider.
 */
fun TextContextMenuBuilder.addAppItems(context: Context, z: Boolean, s: String, l: Long) {
    if (!SelectionRanges.isCollapsed(l) && s.length != 0) {
        val pm = context.packageManager
        val list = JsonUtils.queryActivities(context) as List<*>
        if (!list.isEmpty()) {
            val divider = Buffer2.divider
            items.add(divider)
            val size = list.size
            for (i in 0 until size) {
                val resolveInfo = list[i] as ResolveInfo
                // Each entry is keyed by its position in the query result, labelled with the
                // activity's loaded label, and launches through ResolveInfoLauncher with the same
                // flag, text and range.
                val r = Item(i)
                val peekAt = resolveInfo.loadLabel(pm).toString()
                val contextMenuItem = ResolveInfoLauncher(context, resolveInfo, z, s, l)
                items.add(TextContextMenuItem(r, peekAt, 0, contextMenuItem))
            }
            items.add(divider)
        }
    }
}

suspend fun Snapshot.awaitFuture(): Any? {
    try {
        // A future that has already finished is read at once. A failure is rethrown as its
        // underlying cause rather than as the ExecutionException wrapper.
        if (isDone) return Futures.getDone(this)
    } catch (e: ExecutionException) {
        throw e.cause!!
    }

    // Otherwise the coroutine suspends. Listener2 resumes the Awaiter on completion, run directly
    // on the completing thread, and Listener is registered for cancellation. getResult either
    // returns a value already available or the suspension marker.
    return suspendCoroutineUninterceptedOrReturn { q ->
        val w = Awaiter(1, q.intercepted())
        this@awaitFuture.addListener(Listener2(this@awaitFuture, w, 5.toByte()), DirectExecutor.INSTANCE)
        w.invokeOnCancellation(Listener(this@awaitFuture, 2.toByte()))
        w.getResult()
    }
}

fun buildFilteredList(co: TraversableNode): Filtered {
    val x1 = TextContextMenuBuilder()

    // The traversal fills x1 with the collected menu entries and their filter functions; both are
    // read below.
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
        if (!atStart || element !== divider) {
            // A divider directly after a kept divider is dropped. Because previous changes only on
            // acceptance, rejected entries between two dividers do not separate them either.
            if (element !== divider || previous !== divider) {
                var accepted = true
                if (element !== divider) {
                    val a2 = x1.filters
                    val a3 = a2.content
                    val b2 = a2.size
                    // An entry is kept only if every filter returns true; an empty filter list
                    // keeps it.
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

    // Worked example: [divider, A, divider, divider, B rejected, divider] first yields [A,
    // divider], and dropping the trailing divider leaves [A].
    val last = if (xf.isEmpty()) null else xf.content[xf.size - 1]
    if (last === divider) {
        xf.removeAt(xf.size - 1)
    }

    // The view wrapper is created once and stored on the queue, so later reads of the same queue
    // share it.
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
    // Lookup and creation happen under the lock on the shared map, so one name maps to one Holder.
    // Asking with the same name from another scope fails the check with IllegalStateException.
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

fun Selector.getInteropView(): View {
    // Throws IllegalStateException when the node has no interop holder or the holder has no view.
    return LayoutNode2.requireNode(node).interopHolder?.interopView ?: error("Could not fetch interop view")
}

fun registerRectNode(pl1: BaseController, h1: RectListener): Node {
    val mx = LayoutNode2.requireNode(pl1)
    val i = mx.id

    val rectManager = (OwnerHelpers.requireOwner(mx) as OwnerView).rectManager
    val d = rectManager.callbacks
    val a = d.nodesById

    val j = Node(d, i, pl1, h1)
    // The first node for an id becomes the head in nodesById. A later node for the same id is
    // appended to the tail of that chain through next.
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
    // Unless the node's slot is -4, the word at index plus 2 in the rect data has bits 63 and 60
    // set. The mask clears them and the OR sets them again, while bits 61 and 62 are kept.
    if (mx2.slot != -4) {
        val rects = rectManager.rects
        val c = rectManager.indexOf(mx2)
        val data = rects.data as LongArray
        val index = c + 2
        data[index] = (data[index] and 0x6fffffffffffffffL) or -0x7000000000000000L
    }

    // The manager is marked dirty and invalidated in every case. The new node is returned even
    // when it was appended behind an existing head.
    rectManager.dirty = true
    rectManager.invalidate()
    return j
}

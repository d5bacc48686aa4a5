/*
 * Wraps one untyped value whose meaning is set by a kind byte chosen at construction: the byte
 * constructor builds a fresh object for a set of known kinds, and most other constructors store a
 * given or derived object under their own kind. Most methods reach their data by casting value to
 * the one type they need, so a call works only when value holds that type and otherwise fails with
 * ClassCastException. Path-command methods append to the list of kind 22, node methods use the
 * SortedNodeSet of kind 12, transform methods go through a NavProvider, and produce keeps
 * per-pointer state in the LongKeyMap of kind 24 from one call to the next. Because value is a
 * public mutable field, code outside the class can replace what the holder keeps after
 * construction.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.File
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReadWriteLock
import kotlin.coroutines.coroutineContext

public class ValueHolder2 : ValueFlow, ResultListener, DelegatingCollector, ValueContract {

    /**
     * Fixed at construction; only toString and the suspend collect branch on it, and every other
     * method relies solely on the runtime type of value.
     */
    public val kind: Byte
    /**
     * Stays null when built by the two-byte constructor, and holds null if the value constructor
     * is given null.
     */
    @JvmField
    public var value: Any? = null

    /**
     * Builds the default object for a listed kind; any byte not listed, such as 7, gets an
     * OwnerLink that points back at this holder.
     */
    public constructor(kind: Byte) {
        this.kind = kind
        when (kind) {
            5.toByte() -> value = AtomicInteger(0)

            // addNode, removeNode, add and toString all use this set, ordered by
            // NodeComparators.DEFAULT.
            12.toByte() -> value = SortedNodeSet(NodeComparators.DEFAULT)

            19.toByte() -> {
                val store = ValuesStore()
                value = store
                // A disposed store is kept but neither checked nor entered; a store that already
                // reports isEntered fails the check before enter is called, and isEntered is set
                // only after enter returns.
                if (!store.isDisposed) {
                    if (store.isEntered) {
                        RuntimeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.isEntered = true
                }
            }

            20.toByte() -> {
                // A CopyOnWriteArrayList iterates over a snapshot, so elements can be added while
                // another thread walks the list.
                value = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }

            22.toByte() -> value = ArrayList<Any>(32)

            23.toByte() -> value = if (Build.VERSION.SDK_INT >= 28) PlatformHelper(25.toByte()) else LegacyHelper(17.toByte())

            // Starts empty; produce later fills it with the pointers that are down.
            24.toByte() -> value = LongKeyMap()

            29.toByte() -> value = StateFactory.stateOf(false)

            else -> value = OwnerLink(this)
        }
    }

    /**
     * Stores value as given, and nothing ties the object to kind; BRADFORD in the companion is
     * built this way with kind 0.
     */
    public constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind 9 keeps the context's ContentResolver, not the Context itself.
     */
    public constructor(context: Context) {
        this.kind = 9
        val contentResolver: ContentResolver = context.contentResolver
        value = contentResolver
    }

    public constructor(source: TaskSource) {
        this.kind = 6
        value = source
    }

    public constructor(source: ContentSource, helper: PlatformHelper) {
        this.kind = 15
        value = source
    }

    /**
     * Kind 4 wraps the flag in an AtomicBoolean, so it can be read and changed atomically through
     * value.
     */
    public constructor(flag: Boolean) {
        this.kind = 4
        value = AtomicBoolean(flag)
    }

    /**
     * Builds kind 3 with one ArcSegment array per interval between consecutive time points, so
     * arcModes needs at least n - 1 entries and points at least n entries for n time points, or
     * indexing throws.
     */
    public constructor(arcModes: IntArray, timePoints: FloatArray, points: Array<FloatArray>) {
        this.kind = 3
        // One time point gives count 0 and an empty array; an empty timePoints gives count -1, and
        // arrayOfNulls then throws.
        val count = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment>>(count)
        // lastMode carries the last direction set by modes 1, 2 or 3 across intervals so that mode
        // 3 can flip it; modes 0, 4 and 5 set mode without changing it.
        var lastMode = 1
        var mode = 1
        for (index in 0 until count) {
            // An arc mode outside 0 to 5 matches no branch and reuses the previous interval's
            // mode, which starts at 1.
            when (arcModes[index]) {
                0 -> mode = 3

                1 -> {
                    lastMode = 1
                    mode = lastMode
                }

                2 -> {
                    lastMode = 2
                    mode = lastMode
                }

                // alternates between the two directions
                3 -> {
                    // Example: modes [3, 3, 0, 3] give 2, 1, 3, 2, because mode 0 leaves lastMode
                    // at 1.
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }

                4 -> mode = 4

                5 -> mode = 5
            }
            // end is read at the same offsets as start, so each next point needs at least as many
            // paired values as the current one.
            val start = points[index]
            val end = points[index + 1]
            val startTime = timePoints[index]
            val endTime = timePoints[index + 1]
            // Coordinates are taken in whole pairs: a 5-value point gives 2 segments, and a trailing
            // unpaired value is not read.
            val segmentCount = start.size / 2
            arcs[index] = Array(segmentCount) { segment ->
                val offset = segment * 2
                // Each segment gets the interval's mode and times plus one coordinate pair from
                // the start point and the matching pair from the end point.
                ArcSegment(mode, startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1])
            }
        }
        value = arcs
    }

    /**
     * Only the provider built from the three arguments is kept, not the arguments themselves.
     */
    public constructor(store: ModelStore, factory: ModelFactory, extras: ModelExtras) {
        this.kind = 1
        val provider = ModelProviderImpl(store, factory, extras)
        value = provider
    }

    /**
     * Sets only kind, so value stays null until it is assigned through the public field.
     */
    public constructor(kind: Byte, byte: Byte) {
        this.kind = kind
    }

    /**
     * This method and the other path-command methods only record: each call appends one command
     * object to the kind 22 list in call order.
     */
    public fun relQuadTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        (value as ArrayList<Any>).add(QuadToRelCommand(dx1, dy1, dx2, dy2))
    }

    public fun smoothCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        (value as ArrayList<Any>).add(SmoothCurveCommand(x1, y1, x2, y2))
    }

    public fun smoothRelCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        (value as ArrayList<Any>).add(SmoothRelCurveCommand(dx1, dy1, dx2, dy2))
    }

    public fun smoothQuadTo(x: Float, y: Float) {
        (value as ArrayList<Any>).add(SmoothQuadCommand(x, y))
    }

    public fun relSmoothQuadTo(dx: Float, dy: Float) {
        (value as ArrayList<Any>).add(RelSmoothQuadCommand(dx, dy))
    }

    /**
     * The attachment check runs before the removal, and the result is whatever the set's remove
     * reports.
     */
    public fun removeNode(node: UiNode): Boolean {
        if (node.isAttached.not()) {
            Debug.assertOnce("DepthSortedSet.remove called on an unattached node")
        }
        return (value as SortedNodeSet).remove(node)
    }

    /**
     * pivot packs two floats into one Long, with the x bits in the high 32 bits and the y bits in
     * the low 32 bits, read back with Float.fromBits.
     */
    public fun rotateAroundPivot(degrees: Float, pivot: Long) {
        val transform = (value as NavProvider).canvasTransform()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xFFFFFFFFL).toInt())
        // Translating to the pivot, rotating, then translating back makes the turn happen about
        // the pivot rather than the origin, so these three calls must stay in this order.
        transform.translate(pivotX, pivotY)
        transform.rotate(degrees)
        transform.translate(-pivotX, -pivotY)
    }

    public fun scaleAroundPivot(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (value as NavProvider).canvasTransform()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xFFFFFFFFL).toInt())
        // Same pivot order as rotateAroundPivot: a scale of 2 about (10, 10) leaves that point
        // fixed and moves (11, 10) to (12, 10).
        transform.translate(pivotX, pivotY)
        transform.scale(scaleX, scaleY)
        transform.translate(-pivotX, -pivotY)
    }

    public fun translateBy(dx: Float, dy: Float) {
        (value as NavProvider).canvasTransform().translate(dx, dy)
    }

    public fun lineToY(y: Float) {
        (value as ArrayList<Any>).add(LineToYCommand(y))
    }

    public fun relLineToY(dy: Float) {
        (value as ArrayList<Any>).add(RelLineToYCommand(dy))
    }

    public override fun getDelegate(): ValueFlow = (value as DelegatingCollector).getDelegate()

    public override fun collect(block: (Any?, Any?) -> Any?, target: FlowTarget): Any? {
        // The caller's block is wrapped in a ReqRecord of kind 5, so the wrapped collector
        // receives the record, not the raw lambda.
        return (value as DelegatingCollector).collect(ReqRecord(block, null, 5.toByte()), target)
    }

    public fun addNode(element: UiNode) {
        // Same attachment check as removeNode, but the set's add result is not returned.
        if (element.isAttached.not()) {
            Debug.assertOnce("DepthSortedSet.add called on an unattached node")
        }
        (value as SortedNodeSet).add(element)
    }

    public fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    /**
     * Reaches the registry through three casts: value to NavProvider, entriesState to StateCell,
     * and its value to EntryRegistry.
     */
    public fun invalidateEntry(key: String) {
        val registry = ((value as NavProvider).entriesState as StateCell).value as EntryRegistry
        val next = registry.entryMap.get(key) as NavEntry?
        if (next != null) {
            next.isReleasing = true
            val removed = registry.entryMap.remove(key) as NavEntry?
            if (removed != null) {
                removed.owner.clear()
            }
        }
    }

    /**
     * ClosePathCommand is a single object, so every close in the list is the same instance.
     */
    public fun close() {
        (value as ArrayList<Any>).add(ClosePathCommand)
    }

    public fun findFragment(pageId: Int): NodeInfo? = null

    public override fun onResult(resultCode: Int, resultData: Any?) {
        // For codes 6, 7 and 8, resultData must be a Throwable or null or the cast throws before
        // the code is passed on; every other code goes straight to setResultCode.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            // error results carry the failure as a Throwable
            resultData as Throwable?
        }
        (value as ProfileInstallReceiver).setResultCode(resultCode)
    }

    public fun flush() {
        value as NoOpSpan
    }

    public fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (value as ArrayList<Any>).add(CubicToCommand(x1, y1, x2, y2, x3, y3))
    }

    /**
     * Kind 10 forwards to a SourceFlow through a ForwardingCollector; every other kind treats
     * value as a suspend block and runs it against a CheckedCollector bound to the caller's
     * coroutine context.
     */
    public override suspend fun collect(collector: ValueCollector) {
        when (kind) {
            10.toByte() -> {
                (value as SourceFlow).collect(ForwardingCollector(collector, 0.toByte()))
            }

            else -> {
                val checkedCollector = CheckedCollector(collector, coroutineContext)
                try {
                    (value as suspend (CheckedCollector) -> Unit).invoke(checkedCollector)
                } finally {
                    // release sits in finally, so it runs whether the block finishes, throws or is
                    // cancelled.
                    checkedCollector.release()
                }
            }
        }
    }

    public fun relCubicTo(
        dx1: Float,
        dy1: Float,
        dx2: Float,
        dy2: Float,
        dx3: Float,
        dy3: Float
    ) {
        (value as ArrayList<Any>).add(RelCubicToCommand(dx1, dy1, dx2, dy2, dx3, dy3))
    }

    public fun decodeSampled(path: File): NormalizedQuad? {
        // The first pass only reads the image size into bounds and allocates no pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path.path, bounds)
        var sampleSize = 1
        // sampleSize doubles until the larger side divided by it is at most 1024: for a 5000 by
        // 3000 image, 5000/4 = 1250 is still too large and 5000/8 = 625 is not, so sampleSize is
        // 8.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > 1024) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(
            path.path,
            BitmapFactory.Options().apply { inSampleSize = sampleSize },
        ) ?: return null
        // recycle runs in finally even when detection throws, so the scanner must not keep the
        // bitmap after this call; only the corners are returned, or null when detection returns
        // null.
        return try {
            (value as DocumentScanner).detectFromBitmap(bitmap)?.corners
        } finally {
            bitmap.recycle()
        }
    }

    public fun findDestination(pageId: Int): NodeInfo? = null

    /**
     * Returns a fixed true state when the loader already reports 1; otherwise it returns a false
     * state that is handed to a LoadCallback.
     */
    public fun initializedState(): ReadableState {
        val loader = EmojiLoader.get()
        if (loader.currentLoadState() == 1) {
            return FixedState(true)
        }
        val state = StateFactory.stateOf(false)
        val callback = LoadCallback(state, this)
        (loader.lock as ReadWriteLock).writeLock().lock()
        try {
            // Under the write lock, any loadState other than 1 or 2 queues the callback in
            // loader.callbacks, and holding the lock across the check and the add keeps them
            // consistent with other holders of that lock.
            if (loader.loadState != 1.toByte() && loader.loadState != 2.toByte()) {
                loader.callbacks.add(callback)
            } else {
                // already finished loading: notify right away on the main thread
                val handler = loader.mainHandler
                val loadState = loader.loadState
                val callbacks = Arrays.asList(callback)
                handler.post(CallbackDispatcher(callbacks, loadState, null))
            }
        } finally {
            (loader.lock as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    public fun lineToX(x: Float) {
        (value as ArrayList<Any>).add(LineToXCommand(x))
    }

    public fun relLineToX(dx: Float) {
        (value as ArrayList<Any>).add(RelLineToXCommand(dx))
    }

    /**
     * Shrinks the provider's size by the insets and moves the origin to (left, top): a 100 by 50
     * size with insets 10, 5, 20, 5 becomes 70 by 40, translated by (10, 5).
     */
    public fun setSize(left: Float, top: Float, right: Float, bottom: Float) {
        val provider = value as NavProvider
        val transform = provider.canvasTransform()
        val width = Float.fromBits((provider.getSize() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((provider.getSize() and 0xFFFFFFFFL).toInt()) - (bottom + top)
        // Width goes into the high 32 bits and height into the low 32 bits, matching how getSize
        // is read; the mask keeps a negative height's sign-extended bits out of the width half.
        val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        // NaN fails this check as well, because NaN >= 0 is false; the check runs before setSize
        // and the translate.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((size and 0xFFFFFFFFL).toInt()) >= 0.0f)
        ) {
            Requirements.fail("Width and height must be greater than or equal to zero")
        }
        provider.setSize(size)
        transform.translate(left, top)
    }

    public fun lineTo(x: Float, y: Float) {
        (value as ArrayList<Any>).add(LineToCommand(x, y))
    }

    public override fun toString(): String {
        // Only kinds 0, 12 and 21 have their own text; kind 21 still needs value to be a
        // NavProvider, and every other kind gets the default Any text.
        return when (this.kind) {
            0.toByte() -> {
                "Bradford"
            }

            12.toByte() -> {
                (value as SortedNodeSet).toString()
            }

            21.toByte() -> {
                "NavControllerViewModel(" +
                        "provider=" + (value as NavProvider) + ')'
            }

            else -> {
                super.toString()
            }
        }
    }

    public fun relLineTo(dx: Float, dy: Float) {
        (value as ArrayList<Any>).add(LineToRelCommand(dx, dy))
    }

    public fun moveTo(x: Float, y: Float) {
        (value as ArrayList<Any>).add(MoveToCommand(x, y))
    }

    public fun relMoveTo(dx: Float, dy: Float) {
        (value as ArrayList<Any>).add(RelMoveToCommand(dx, dy))
    }

    public fun onCommand(message: Int, dx: Int, metadata: Bundle?): Boolean = false

    /**
     * Builds one Change per pointer, pairing the event's current data with what value's map
     * remembered for the same id from the previous event.
     */
    public fun produce(event: RawPointerEvent, calculator: PositionCalculator): ChangeBatch {
        val previous = value as LongKeyMap
        val pointers = event.pointers as ArrayList<*>
        // changes is new on each call and sized to the pointer count, while previous is the
        // holder's own map and persists between calls.
        val changes = LongKeyMap(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val data = pointers[index] as RawPointerData
            val id = data.id
            val record = previous.get(id) as PointerRecord?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no record uses its own time and position as the previous ones, with
            // previousDown false, so it shows no movement and was not down before.
            if (record == null) {
                previousTime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousTime = record.uptime
                previousDown = record.down
                // The stored screen position is mapped with this call's calculator, not the one in
                // use when it was stored.
                previousPosition = calculator.screenToLocal(record.screenPosition)
            }
            changes.put(
                data.id,
                Change(
                    data.id,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousTime,
                    previousPosition,
                    previousDown,
                    data.type,
                    data.issuesEnterExit,
                    data.historical,
                    data.scrollDelta,
                    data.originalPosition,
                    data.classification
                )
            )
            // only pointers that are still down are remembered for the next event
            if (data.down) {
                previous.put(id, PointerRecord(data.uptime, data.screenPosition, data.down))
            } else {
                // A lifted id is forgotten, so if it presses again it is treated as having no
                // record.
                previous.remove(id)
            }
        }
        return ChangeBatch(changes, event)
    }

    public companion object {
        // Bradford chromatic adaptation matrix, column-major
        @JvmField
        public val BRADFORD: ValueHolder2 = ValueHolder2(
            floatArrayOf(
                0.8951f,
                -0.7502f,
                0.0389f,
                0.2664f,
                1.7135f,
                -0.0685f,
                -0.1614f,
                0.0367f,
                1.0296f
            ),
            0.toByte()
        )

        @JvmField
        public val FALLBACK: FallbackValue = FallbackValue(16.toByte())

        @JvmStatic
        public fun resolveValue(v: ValueHolder2, j: Int): ResolvedValue {
            // The current snapshot and its read observer are captured before entering the
            // non-observable scope and passed to restore in finally, so the scope is left even if
            // the cast throws.
            val t = v.value as ResolverHolder
            val current = SnapshotScope.currentSnapshot()
            val observer = current?.readObserver()
            val previous = SnapshotScope.enterNonObservable(current)
            val cache = try {
                (t.runningJob.value as LazyItemsSnapshot)
            } finally {
                SnapshotScope.restore(current, previous, observer)
            }
            // j goes both to create and into the ValueFactory, together with the cache read above.
            return t.providerValue.create(
                j,
                cache.values,
                t.contentKey,
                ValueFactory(j, cache)
            )
        }
    }

    /** As a ResultListener: a holder takes install results one at a time (onResult), not in batches. */
    override fun onResults(results: List<*>?) {
        throw ResultException("ValueHolder2 takes results through onResult, not in batches")
    }

    /** As a node set (kind 12): adds a layout node waiting for measure or layout. */
    fun add(node: Any) {
        (value as SortedNodeSet).add(node)
    }

    /** What the holder keeps: for a node set, the SortedNodeSet. */
    val items: Any?
        get() = value

    /** The path commands under the names of Compose's PathBuilder, as the icon builders call them. */
    public fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = cubicTo(x1, y1, x2, y2, x3, y3)
    /**
     * These forwarders add nothing of their own; each records exactly what its short-named method
     * records, so both spellings can be mixed in one path.
     */
    public fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = relCubicTo(dx1, dy1, dx2, dy2, dx3, dy3)
    public fun horizontalLineTo(x: Float) = lineToX(x)
    public fun verticalLineTo(y: Float) = lineToY(y)
    public fun horizontalLineToRelative(dx: Float) = relLineToX(dx)
    public fun verticalLineToRelative(dy: Float) = relLineToY(dy)
    public fun lineToRelative(dx: Float, dy: Float) = relLineTo(dx, dy)
    public fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = smoothRelCurveTo(dx1, dy1, dx2, dy2)
    public fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = smoothCurveTo(x1, y1, x2, y2)
    public fun moveToRelative(dx: Float, dy: Float) = relMoveTo(dx, dy)
}

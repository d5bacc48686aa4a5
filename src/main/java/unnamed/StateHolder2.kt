/*
 * Holds three untyped slots, primary, secondary and tertiary, whose types and meaning depend on
 * the constructor that filled them, recorded in kind. Each method casts the slots to the types one
 * particular constructor stores, so a method only works on instances built that way; a mismatch
 * fails with ClassCastException. The main roles are: a layout-node applier that keeps a stack of
 * current nodes, measure/layout/lookahead invalidation buckets, memoized startup component
 * creation with cycle detection, and emoji segment scanning over a trie. Smaller roles include a
 * per-thread value, page document resolution and prefetch, cached locale lists, regex match
 * stepping and draw-parameter accessors.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.LocaleList
import android.os.Trace
import android.view.View
import java.io.File
import java.nio.ByteBuffer
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The three interfaces are each served by only some constructors: collect expects a flow in
 * primary, and the applier methods expect a LayoutNode in tertiary.
 */
class StateHolder2 : DataFlow, NodeLifecycle, NodeApplier {

    /**
     * The constructors fix the value, and toString and collect branch on it, so it must agree with
     * what the slots hold.
     */
    val kind: Byte

    /**
     * Kinds not listed below leave primary and secondary null and put only a Log2 in tertiary;
     * getLocales relies on that layout, using the Log2 as its lock and the two null slots as an
     * empty cache.
     */
    constructor(kind: Byte) {
        this.kind = kind
        if (kind == 2.toByte()) {
            primary = SizedBuffer(16)
            secondary = Pair2()
            tertiary = Log2(11.toByte())
        } else if (kind == 8.toByte()) {
            // These three holders are the measure, layout and lookahead buckets read by
            // assignToBucket, isDetached and hasPending, in that slot order.
            primary = ValueHolder2(12.toByte())
            secondary = ValueHolder2(12.toByte())
            tertiary = ValueHolder2(12.toByte())
        } else if (kind == 10.toByte()) {
            primary = Pair2()
        } else if (kind == 16.toByte()) {
            primary = Pair2()
        } else if (kind == 20.toByte()) {
            // The reference holds the thread map that the value property reads without locking;
            // secondary is the monitor its setter takes.
            primary = AtomicReference<Any?>(Equality.empty)
            secondary = Any()
        } else if (kind == 21.toByte()) {
            primary = WeakHashMap<Any, Any>()
            secondary = WeakHashMap<Any, Any>()
            tertiary = WeakHashMap<Any, Any>()
        } else {
            tertiary = Log2(11.toByte())
        }
    }

    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * The draw accessors further down all go through tertiary's drawParams, so they need an
     * instance built here.
     */
    constructor(host: CanvasHost) {
        this.kind = 3
        this.tertiary = host
        this.primary = ValueHolder2(this, 7.toByte())
    }

    constructor(source: ContentSource) {
        this.kind = 15
        this.primary = IndexState(0)
        this.secondary = EntryList()
        this.tertiary = BoundAction(this, source, 9.toByte())
    }

    /**
     * findBreaks walks the trie rooted in secondary, and matchesSegment draws with the checker in
     * tertiary; the span factory in primary is kept for callers.
     */
    constructor(metadata: EmojiMetadata, spanFactory: SpanFactory, checker: GlyphChecker, set: Set<IntArray>) {
        this.kind = 9
        this.primary = spanFactory
        this.secondary = metadata
        this.tertiary = checker
        if (!set.isEmpty()) {
            for (iss in set) {
                // Each IntArray is read as Unicode code points, so the key is the full sequence
                // built from them rather than raw chars.
                val key = String(iss, 0, iss.size)
                val callback = MarkerCallback(key, 1.toByte())
                // The whole key is scanned with width 1, so at most one segment reaches the
                // callback; ultraCondensed set to true skips the glyph check in matchesSegment.
                findBreaks(key, 0, key.length, 1, true, callback)
            }
        }
    }

    /**
     * primary counts successful tryAcquire calls not yet matched by release, and tryAcquire reads
     * the flag in secondary.
     */
    constructor(lockOwner: LockOwner) {
        this.kind = 4
        this.primary = AtomicInteger(0)
        this.secondary = AtomicBoolean(false)
        this.tertiary = AtomicBoolean(false)
    }

    /**
     * The root is kept in primary, secondary is the stack of saved nodes, and tertiary is the
     * current node that insertChild, remove and updateRange act on; the applier starts at the
     * root.
     */
    constructor(node: LayoutNode) {
        this.kind = 22
        this.primary = node
        this.secondary = ArrayList<Any?>()
        this.tertiary = node
    }

    /**
     * The caller chooses kind, so it must pick one whose methods expect these three slot types.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.primary = first
        this.secondary = second
        this.tertiary = third
    }

    constructor(owner: DataOwner, mapper: DataMapper) {
        this.kind = 6
        this.primary = owner
        this.secondary = mapper
    }

    /**
     * The check and the increment share this object's monitor with release, so the flag cannot be
     * read and the count changed in between by another caller. While secondary is true, the call
     * returns false and leaves the count unchanged.
     */
    fun tryAcquire(): Boolean {
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * The key string in secondary and the lazy value in tertiary are set up here; ProviderLambda
     * runs only on the first read of that lazy value.
     */
    constructor(storeHolder: ViewModelStoreHolder) {
        this.kind = 23
        Factories.of(*arrayOf<ViewModelInit>())
        this.primary = storeHolder
        this.secondary = "androidx.navigation.NavControllerViewModel"
        val provider = ProviderLambda(this, 6.toByte())
        this.tertiary = lazy(provider)
    }

    /**
     * Each call must follow a successful tryAcquire. For example, a count of 0 becomes -1 and
     * throws, and the decrement is not undone.
     */
    fun release() {
        synchronized(this) {
            (primary as AtomicInteger).decrementAndGet()
            if ((primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * The list is taken out of the map, the listener in tertiary is dropped from it, and the list
     * is put back only if entries remain, so an emptied list leaves the key absent. A key with no
     * list changes nothing.
     */
    fun unregister() {
        val map = primary as Pair2
        val key = secondary as String
        val list = map.remove(key) as MutableList<Any?>?
        list?.remove(tertiary as ChangeListener?)
        if (list != null && !list.isEmpty()) {
            map.set(key, list)
        }
    }

    /**
     * A node counts only when it has a lookahead root and also sits in the measure or the layout
     * bucket; the lookahead bucket is not checked.
     */
    fun isDetached(node: LayoutNode): Boolean {
        val inMeasureOrLayout = ((primary as ValueHolder2).items as NodeSet).contains(node) ||
            ((secondary as ValueHolder2).items as NodeSet).contains(node)
        return node.lookaheadRoot != null && inMeasureOrLayout
    }

    /**
     * True when any one of the three buckets holds a node; false only when all three are empty.
     */
    fun hasPending(): Boolean {
        return !(((primary as ValueHolder2).items as NodeSet).isEmpty() &&
            ((tertiary as ValueHolder2).items as NodeSet).isEmpty() &&
            ((secondary as ValueHolder2).items as NodeSet).isEmpty())
    }

    override fun invalidateLayout() {
        // A root with no owner has nothing to notify, so the call does nothing.
        val owner = (primary as LayoutNode).owner
        if (owner != null) {
            (owner as OwnerView).endChanges()
        }
    }

    /**
     * Ordinals 0 and 1 always queue the node in both a regular bucket and the lookahead bucket.
     * Ordinals 2 and 3 use the lookahead bucket alone when the node has a lookahead root, and
     * otherwise the measure or layout bucket alone. For example, ordinal 3 with a null
     * lookaheadRoot lands only in layout.
     */
    fun assignToBucket(node: LayoutNode, invalidation: InvalidationKind) {
        val measure = primary as ValueHolder2
        val layout = secondary as ValueHolder2
        val lookahead = tertiary as ValueHolder2
        when (invalidation.ordinal) {
            0 -> {
                measure.add(node)
                lookahead.add(node)
            }
            1 -> {
                layout.add(node)
                lookahead.add(node)
            }
            2 -> {
                if (node.lookaheadRoot != null) {
                    lookahead.add(node)
                    return
                }
                measure.add(node)
            }
            3 -> {
                if (node.lookaheadRoot != null) {
                    lookahead.add(node)
                    return
                }
                layout.add(node)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Acts on the current node, so it works on children of whatever pushNode last made current.
     */
    override fun updateRange(from: Int, to: Int, count: Int) {
        (tertiary as LayoutNode).move(from, to, count)
    }

    override fun remove(index: Int, count: Int) {
        (tertiary as LayoutNode).removeAt(index, count)
    }

    /**
     * Prepares an attached node for reuse. A deactivated node only has its flag cleared. Otherwise
     * three separate passes over the modifier chain, from head through child, call beforeReset,
     * then reset, then afterReset on attached modifiers, so every modifier finishes one phase
     * before any starts the next. The node then gets a fresh semantics id, its tail-to-parent
     * chain is reattached, and the owner's index, autofill visibility and rect manager are moved
     * to the new id.
     */
    override fun recycleNode() {
        val node = tertiary as LayoutNode
        val nodes = node.nodes
        // An unattached node only triggers this check failure here; the rest of the method still
        // assumes attachment.
        if (!node.isAttached()) {
            Checks.fail("onReuse is only expected on attached node")
        }
        node.viewAdapter?.onReuse()
        node.subcompositions?.onReuse(false)
        node.pendingSemantics = false
        if (node.isDeactivated) {
            node.isDeactivated = false
        } else {
            val head = node.nodes.head
            var modifier = head
            while (modifier != null) {
                if (modifier.isAttached) {
                    modifier.beforeReset()
                }
                modifier = modifier.child
            }
            modifier = head
            while (modifier != null) {
                if (modifier.isAttached) {
                    modifier.reset()
                }
                modifier = modifier.child
            }
            modifier = head
            while (modifier != null) {
                if (modifier.isAttached) {
                    modifier.afterReset()
                }
                modifier = modifier.child
            }
        }
        // The old id must be captured before reassignment, because the owner index and autofill
        // both need to drop it.
        val oldId = node.semanticsId
        val owner = node.owner
        if (owner != null) {
            (owner as OwnerView).rectManager?.remove(node)
        }
        // Each call draws the next value from the shared counter, so recycled nodes never keep
        // their previous id.
        node.semanticsId = IdGenerator.counter.addAndGet(1)
        val ownerAfterId = node.owner
        if (ownerAfterId != null) {
            val view = ownerAfterId as OwnerView
            view.layoutNodeIndex.remove(oldId)
            view.layoutNodeIndex.put(node.semanticsId, node)
        }
        // Attachment runs from the tail up through parent links, the opposite direction of the
        // reset passes above.
        var tail = nodes.tail
        while (tail != null) {
            tail.attach()
            tail = tail.parent
        }
        nodes.runAttachLifecycle()
        if (nodes.has(8)) {
            node.invalidateSemantics()
        }
        LayoutNode.rescheduleRemeasure(node)
        val autofillOwner = node.owner
        if (autofillOwner != null) {
            val autofill = (autofillOwner as OwnerView).autofillController
            if (autofill != null) {
                val view = autofill.view
                val platform = autofill.platform
                val visibleIds = autofill.visibleIds
                // An old id is reported invisible only if it was tracked as visible; the new id is
                // reported visible only when the node's semantics carry a content type.
                if (visibleIds.contains(oldId)) {
                    visibleIds.remove(oldId)
                    platform.notifyVisibilityChanged(view, oldId, false)
                }
                val config = node.semanticsConfig()
                if (config != null && config.props.contains(SemanticKeys.contentType)) {
                    visibleIds.add(node.semanticsId)
                    platform.notifyVisibilityChanged(view, node.semanticsId, true)
                }
            }
        }
        val rectOwner = node.owner
        if (rectOwner != null) {
            (rectOwner as OwnerView).rectManager?.add(node)
        }
    }

    override fun ignore(index: Int, instance: Any?) {
        // Only checks the instance's type; no tree change happens here.
        instance as LayoutNode
    }

    override fun insertChild(index: Int, instance: Any?) {
        val node = instance as LayoutNode
        (tertiary as LayoutNode).insertAt(index, node)
    }

    /**
     * Clears the saved stack and makes the root current again, then removes all of the root's
     * children.
     */
    fun reset() {
        (secondary as ArrayList<*>).clear()
        tertiary = primary
        (primary as LayoutNode).removeAll()
    }

    override fun peek(): Any? {
        return tertiary
    }

    /**
     * The stack must not be empty: removeAt on index -1 throws IndexOutOfBoundsException.
     */
    override fun pop() {
        val stack = secondary as ArrayList<Any?>
        tertiary = stack.removeAt(stack.size - 1)
    }

    /** Clears the tree (ih.m): back at the root, whose children are removed. */
    override fun m() {
        val stack = secondary as ArrayList<Any?>
        // The bottom entry is whatever was current at the first push; with an empty stack the
        // current node is kept.
        if (stack.isNotEmpty()) {
            tertiary = stack[0]
            stack.clear()
        }
        val root = tertiary as LayoutNode
        root.removeAt(0, root.children.size)
    }

    /**
     * Saves the current node so that pop can return to it.
     */
    override fun pushNode(node: Any?) {
        (secondary as ArrayList<Any?>).add(tertiary)
        tertiary = node
    }

    fun nextMatch(): StateHolder2? {
        val text = secondary as CharSequence
        val matcher = primary as Matcher
        // An empty match advances by one so the same position is not matched again. For example,
        // start 4 and end 4 give newStart 5; a text of length 5 still allows one more search at
        // its end, and anything past the length returns null.
        val newStart = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        if (newStart <= text.length) {
            val newMatcher = matcher.pattern().matcher(text)
            return CoreUtils.findFrom(newMatcher, newStart, text)
        }
        return null
    }

    fun restoreState(
        bundle: Bundle?
    ) {
        // Classes found here accumulate in secondary across calls, and each visited class is
        // initialized again on every call, with repeats served from the memo map.
        val visited = secondary as HashSet<Class<*>>
        val packageKey = (tertiary as Context).getString(R.string.androidx_startup)
        if (bundle != null) {
            try {
                val pending = HashSet<Class<*>>()
                for (key in bundle.keySet()) {
                    // Only bundle entries whose value equals the string resource are treated as
                    // class names, and those classes must also implement Listener.
                    if (packageKey == bundle.getString(key, null)) {
                        val clazz = Class.forName(key)
                        if (Listener::class.java.isAssignableFrom(clazz)) {
                            visited.add(clazz)
                        }
                    }
                }
                for (component in visited) {
                    // One pending set is shared across all roots in this pass, so a cycle is
                    // detected even when it spans classes reached from different entries.
                    initialize(component, pending)
                }
            } catch (e: ClassNotFoundException) {
                // A listed class that cannot be loaded stops the whole pass; classes already
                // created stay in the map.
                throw StartupException(e)
            }
        }
    }

    /**
     * These draw accessors pair up as canvas, direction, size (exposed as getDuration and
     * setDuration) and density (exposed as getListener and setListener), and all of them go
     * through tertiary's drawParams.
     */
    fun setDelegate(c: DrawCanvas) {
        (tertiary as CanvasHost).drawParams.canvas = c
    }

    fun setDispatcher(b: Direction) {
        (tertiary as CanvasHost).drawParams.direction = b
    }

    fun getDelegate(): DrawCanvas {
        return (tertiary as CanvasHost).drawParams.canvas
    }

    /**
     * Creates each component once and memoizes the result by class in primary. Dependencies are
     * created first, depth first, and pending holds the classes on the current path. For example,
     * with A depending on B and B on A, initialize(A) marks A pending, recurses into B, which
     * finds A pending and throws. That error is caught by A's catch and rethrown as a
     * StartupException.
     */
    fun initialize(component: Class<*>, pending: HashSet<Class<*>>): Any? {
        val initialized = primary as HashMap<Any?, Any?>
        val isTracingEnabled = CoreUtils.isTracing()
        try {
            if (isTracingEnabled) {
                CoreUtils.beginSection(component.simpleName)
            }
            if (pending.contains(component)) {
                throw IllegalStateException("Cannot initialize " + component.name + ". Cycle detected.")
            }
            val result: Any?
            if (!initialized.containsKey(component)) {
                pending.add(component)
                result = try {
                    val listener = component.getDeclaredConstructor().newInstance() as Listener
                    val dependencies = listener.dependencies()
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies as List<Class<*>>) {
                            if (!initialized.containsKey(dependency)) {
                                initialize(dependency, pending)
                            }
                        }
                    }
                    val value = listener.create(tertiary as Context)
                    // A class leaves pending only after create succeeds; a failing class stays
                    // pending in the set passed in.
                    pending.remove(component)
                    initialized[component] = value
                    // Later calls for this class return the stored value without constructing it
                    // again.
                    value
                } catch (throwable: Throwable) {
                    throw StartupException(throwable)
                }
            } else {
                result = initialized[component]
            }
            return result
        } finally {
            Trace.endSection()
        }
    }

    fun getDuration(): Long {
        return (tertiary as CanvasHost).drawParams.size
    }

    fun getDispatcher(): Direction {
        return (tertiary as CanvasHost).drawParams.direction
    }

    fun setDuration(d: Long) {
        (tertiary as CanvasHost).drawParams.size = d
    }

    // Values set on the main thread live in tertiary; other threads get a slot in the thread map.
    var value: Any?
        get() {
            // Main-thread reads and writes use tertiary directly, with no lock.
            val threadId = Threads.currentId()
            if (threadId == MainThread.id) {
                return tertiary
            }
            val map = (primary as AtomicReference<*>).get() as ThreadMap
            val slot = map.find(threadId)
            // A negative slot means this thread never set a value, so it reads null.
            if (slot >= 0) {
                return map.values[slot]
            }
            return null
        }
        set(newValue) {
            val threadId = Threads.currentId()
            if (threadId == MainThread.id) {
                tertiary = newValue
                return
            }
            // Writers from other threads serialize on secondary. An existing slot is updated in
            // place; a new thread publishes the map returned by with through the reference, so
            // lock-free readers see either the old map or the new one.
            synchronized(secondary!!) {
                val map = (primary as AtomicReference<*>).get() as ThreadMap
                val slot = map.find(threadId)
                if (slot >= 0) {
                    map.values[slot] = newValue
                    return
                }
                (primary as AtomicReference<Any?>).set(map.with(threadId, newValue))
            }
        }

    fun getMatchRange(): IntRange {
        val matcher = primary as Matcher
        // The end is exclusive: start 2 and end 5 give 2..4.
        return matcher.start().until(matcher.end())
    }

    /**
     * The low two bits of glyph.cache memoize the check: 0 means unchecked, 2 means the paint can
     * draw the segment, and 1 means it cannot. Bit 4 is preserved across the update. The paint is
     * consulted only on the first call for a glyph; after that the cached bits decide. Returns
     * true only for the cached value 2.
     */
    fun matchesSegment(buffer: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        if ((glyph.cache and 3) == 0) {
            val checker = tertiary as GlyphChecker
            val table = glyph.metadata()
            val offset = table.offset(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            val builderCache = GlyphChecker.builderCache
            if (builderCache.get() == null) {
                builderCache.set(StringBuilder())
            }
            val builder = builderCache.get() as StringBuilder
            // The reused builder is cleared so that text from an earlier segment does not leak
            // into this check.
            builder.setLength(0)
            for (index in start until end) {
                builder.append(buffer[index])
            }
            val hasGlyph = PaintUtils.hasGlyph(checker.paint, builder.toString())
            val kept = glyph.cache and 4
            glyph.cache = if (hasGlyph) kept or 2 else kept or 1
        }
        return (glyph.cache and 3) == 2
    }

    constructor(
        context: Context
    ) {
        this.kind = 0
        // Keeping the application context rather than the caller's avoids holding a shorter-lived
        // context in the singleton.
        this.tertiary = context.applicationContext
        this.secondary = HashSet<Class<*>>()
        this.primary = HashMap<Class<*>, Any?>()
    }

    override fun toString(): String {
        // Only kind 14 formats its slots; fields that are null are left out. For example, a uri
        // alone gives "NavDeepLinkRequest{ uri=… }".
        if (this.kind.toInt() == 14) {
            val mimeType = tertiary as String?
            val action = secondary as String?
            val b = StringBuilder("NavDeepLinkRequest{")
            val uri = primary as Uri?
            if (uri != null) {
                b.append(" uri=")
                b.append(uri.toString())
            }
            if (action != null) {
                b.append(" action=")
                b.append(action)
            }
            if (mimeType != null) {
                b.append(" mimetype=")
                b.append(mimeType)
            }
            return b.append(" }").toString()
        } else {
            return super.toString()
        }
    }

    fun getListener(): DensityInfo {
        return (tertiary as CanvasHost).drawParams.density
    }

    fun setListener(a: DensityInfo) {
        (tertiary as CanvasHost).drawParams.density = a
    }

    override suspend fun collect(collector: DataCollector) {
        // Kind 11 wraps the collector with a database and a query mapper; every other kind expects
        // a state source and a transformer in those slots.
        if (kind.toInt() == 11) {
            (primary as DataFlow).collect(
                ForwardingCollector(collector, secondary as AppDatabase, tertiary as QueryMapper, 2.toByte())
            )
        } else {
            (primary as DataFlow).collect(
                ForwardingCollector(collector, secondary as StateSource, tertiary as Transformer, 3.toByte())
            )
        }
    }

    constructor(view: View) {
        this.kind = 12
        this.primary = view
        val init = LazyInitializer(this, 8.toByte())
        // With LazyThreadSafetyMode.NONE the value is created without locking, so first access
        // must come from a single thread.
        this.secondary = lazy(LazyThreadSafetyMode.NONE, init)
        this.tertiary = KeyboardController(view)
    }

    constructor(source: PageStore, factory: PageStore, cache: Factory) {
        this.kind = 5
        this.primary = source
        this.secondary = factory
        this.tertiary = cache
    }

    /**
     * Looks up the document for versionName and fails if there is no entry or no scan, or if any
     * listed path does not exist. Type ordinal 0 runs a single-file task on the first file in the
     * store's work context and reports success without a payload. Ordinal 1 runs a multi-file task
     * and, on success, records cacheKey through the factory in tertiary before returning the
     * task's result.
     */
    suspend fun resolveFiles(versionName: String, cacheKey: String): OperationResult {
        val store = secondary as PageStore
        val workContext = store.workContext as CoroutineContext
        val entry = (primary as PageStore).findDocument(versionName)
        val document = entry?.scan ?: return FailureResult(MissingFileError)
        val paths = document.paths
        // The list is presized from the path count, with 10 as the fallback size.
        val files = ArrayList<File>(CollectionSizes.collectionSizeOrDefault(paths, 10))
        for (path in paths as Iterable<String>) {
            files.add(File(path))
        }
        if (!files.isEmpty()) {
            for (file in files) {
                if (!file.exists()) {
                    return FailureResult(MissingFileError)
                }
            }
        }
        when (document.type.ordinal) {
            0 -> {
                val file = ListUtils.first(files) as File
                val task = SingleFileTask(store, file, cacheKey, 3.toByte())
                val result = Launcher.runOn(workContext, SuspendTask(task, null, 0.toByte())) as OperationResult
                if (result is SuccessResult) {
                    return SuccessResult(null)
                }
                if (result is FailureResult) {
                    return result
                }
                // A result that is neither a success nor a failure ends up here as an error.
                throw NoWhenBranchMatchedException()
            }
            1 -> {
                val typeName = DocumentTypes.nameOf(document.type)
                val task = MultiFileTask(cacheKey, files, store, typeName, 3.toByte())
                val result = Launcher.runOn(workContext, SuspendTask(task, null, 0.toByte())) as OperationResult
                if (result is SuccessResult) {
                    (tertiary as Factory).edit(KeyedAction(cacheKey, 18.toByte()))
                }
                return result
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    constructor(source: PageStore, locator: FileLocator, renderer: PageCache) {
        this.kind = 7
        this.primary = source
        this.secondary = locator
        this.tertiary = renderer
    }

    /**
     * Walks text from startOffset toward endOffset through the emoji trie and reports at most
     * width segments to mode.handle, stopping early when handle returns false. Unless
     * ultraCondensed is set, segments the paint already draws (matchesSegment returns true) are
     * skipped without being counted, and segmentStart still advances past them. The result comes
     * from mode.result().
     */
    fun findBreaks(text: CharSequence, startOffset: Int, endOffset: Int, width: Int, ultraCondensed: Boolean, mode: EmojiCallback): Any? {
        val machine = EmojiStateMachine((secondary as EmojiMetadata).root as TrieNode)
        var index = startOffset
        // The first code point is read before the loop, so startOffset must index a character even
        // when the range is empty.
        var codePoint = Character.codePointAt(text, index)
        var found = 0
        var keepGoing = true
        var segmentStart = index
        while (index < endOffset && found < width && keepGoing) {
            val next = machine.current.children.get(codePoint) as TrieNode?
            // 1: no match, restart after the segment start; 2: keep walking; 3: emoji found
            val action: Int
            if (machine.state != 2) {
                if (next == null) {
                    machine.reset()
                    action = 1
                } else {
                    machine.state = 2
                    machine.current = next
                    machine.matchCount = 1
                    action = 2
                }
            } else if (next != null) {
                machine.current = next
                machine.matchCount++
                action = 2
            } else if (codePoint == 65038) {
                // text presentation selector
                machine.reset()
                action = 1
            } else if (codePoint != 65039) {
                val node = machine.current
                if (node.data != null) {
                    // A single code point is accepted as an emoji only in emoji style; longer
                    // matches are accepted as they are.
                    if (machine.matchCount == 1) {
                        if (!machine.isEmojiStyle()) {
                            machine.reset()
                            action = 1
                        } else {
                            machine.flushNode = machine.current
                            machine.reset()
                            action = 3
                        }
                    } else {
                        machine.flushNode = node
                        machine.reset()
                        action = 3
                    }
                } else {
                    machine.reset()
                    action = 1
                }
            } else {
                // emoji presentation selector
                action = 2
            }
            machine.lastCodePoint = codePoint
            when (action) {
                1 -> {
                    // After a failed match, scanning restarts one code point past the segment
                    // start, so every position gets tried as the start of a segment.
                    index = Character.charCount(Character.codePointAt(text, segmentStart)) + segmentStart
                    if (index < endOffset) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    segmentStart = index
                }
                2 -> {
                    index = Character.charCount(codePoint) + index
                    if (index < endOffset) {
                        codePoint = Character.codePointAt(text, index)
                    }
                }
                // index is not advanced here, so the code point that ended the match is tried next
                // as the first of a new segment.
                3 -> {
                    if (ultraCondensed || !matchesSegment(text, segmentStart, index, machine.flushNode.data)) {
                        keepGoing = mode.handle(text, segmentStart, index, machine.flushNode.data)
                        found++
                    }
                    segmentStart = index
                }
            }
        }
        // Handles a match still open when the text ends, under the same single-code-point, width,
        // stop and glyph rules as inside the loop.
        if (machine.state == 2 && machine.current.data != null &&
            (machine.matchCount > 1 || machine.isEmojiStyle()) && found < width && keepGoing &&
            (ultraCondensed || !matchesSegment(text, segmentStart, index, machine.current.data))
        ) {
            mode.handle(text, segmentStart, index, machine.current.data)
        }
        return mode.result()
    }

    constructor(source: PageStore, factory: Factory, other: PageStore) {
        this.kind = 17
        this.primary = source
        this.secondary = other
        this.tertiary = factory
    }

    constructor(matcher: Matcher, sequence: CharSequence) {
        this.kind = 13
        this.primary = matcher
        this.secondary = sequence
        this.tertiary = MatchGroups(this)
    }

    /**
     * The cache is keyed by the identity of the default LocaleList, so a new but equal list still
     * triggers a rebuild. The check and the update of the two cache slots happen under tertiary's
     * monitor.
     */
    fun getLocales(): AppLocaleList {
        val newUserLocales = LocaleList.getDefault()
        synchronized(tertiary as Log2) {
            val lastComputedLocaleList = secondary as AppLocaleList?
            if (lastComputedLocaleList == null || newUserLocales !== (primary as LocaleList?)) {
                val size = newUserLocales.size()
                val localeList = ArrayList<AppLocale>(size)
                for (index in 0 until size) {
                    localeList.add(AppLocale(newUserLocales.get(index)))
                }
                val computed = AppLocaleList(localeList)
                this.primary = newUserLocales
                this.secondary = computed
                return computed
            }
            return lastComputedLocaleList
        }
    }

    companion object {

        @JvmField
        @Volatile
        var instance: StateHolder2? = null

        @JvmField
        val lock = Any()

        @JvmStatic
        fun getInstance(context: Context): StateHolder2 {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = StateHolder2(context)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * The pending job for versionName is cancelled first, then the query runs on the store's
     * database and suspends until it finishes, and only after that is the document deleted through
     * the locator.
     */
    suspend fun prefetch(versionName: String) {
        (tertiary as PageCache).cancelJob(versionName)
        val store = primary as PageStore
        val database = (store.source as DatabaseHolder).database
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            FlowUtils.runQuery(continuation, KeyedAction(versionName, 7.toByte()), database, false, true)
        }
        (secondary as FileLocator).deleteDocument(versionName)
    }
}

/*
 * Bundles many unrelated jobs into one class: a byte kind, fixed by the constructor, decides what
 * the two untyped slots source and holder contain, and each method casts them to the types it
 * needs. Calling a method on an instance built for a different kind fails with a
 * ClassCastException. The jobs are Room reads and writes on documents and pages, a saved-state
 * registry, flow collection chosen by kind, compose slot reuse and a scroll animation, emoji
 * spans, and lazily cached system services.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.autofill.AutofillManager
import java.io.File
import java.io.FileInputStream
import java.io.Serializable
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageStore : Holder, Flow<Any?>, Transformer, ChangeListener, Resolver, Cancellable {
    /**
     * Read by the kind-only constructor and by collect to pick a branch; every other constructor
     * hard-codes it.
     */
    val kind: Byte
    /**
     * The primary collaborator for the kind: a database handle, registry, context, flow or running
     * Job.
     */
    var source: Any? = null
    /**
     * The secondary collaborator or per-instance state, such as counts, an animation state, a
     * cached service or dispatchers.
     */
    var holder: Any? = null
    /** The context file work (saving an export to a chosen place) runs in. */
    @JvmField var workContext: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO

    /**
     * Kinds 11, 12, 18, 25 and 26 get empty containers. Any other kind leaves source null and sets
     * holder to a float AnimationState at 0 that is not running, which is the shape scrollBy and
     * resetTimeout expect.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            11 -> {
                this.source = MutableScatterMap()
                this.holder = MutableScatterMap()
            }
            12 -> {
                // Starts with capacity for 16 nodes; source is the only slot set here, so holder
                // stays null.
                this.source = MutableVector(arrayOfNulls<LayoutNode>(16))
            }
            18 -> {
                this.source = LinkedHashMap<Any?, Any?>()
                this.holder = LinkedHashMap<Any?, Any?>()
            }
            25 -> {
                this.source = TaggedState(11)
                this.holder = SizedArray(16)
            }
            26 -> {
                this.source = MutableVector(arrayOfNulls<Reference<*>>(16))
                this.holder = ReferenceQueue<Any?>()
            }
            else -> {
                val converter = Builders.floatConverter
                this.holder = AnimationState(
                    converter,
                    0.0f,
                    converter.convertToVector(0.0f),
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
        }
    }

    /**
     * Stores the given slots as they are, for kinds whose parts are built elsewhere.
     */
    constructor(source: Any?, holder: Any?, kind: Byte) {
        this.kind = kind
        this.source = source
        this.holder = holder
    }

    /**
     * This shape fits importFiles: source is the document store and holder provides the io
     * dispatcher for file moves.
     */
    constructor(store: PageStore, dispatchers: DispatcherProvider) {
        this.kind = 16
        this.source = store
        this.holder = dispatchers
    }

    /**
     * Holder starts as a second PageStore of kind 21 over the same registry.
     */
    constructor(registry: Registry) {
        this.kind = 22
        this.source = registry
        this.holder = PageStore(registry, 21.toByte())
    }

    /**
     * The DocumentDao shape read by insertDocument, loadVersion, findDocument, query, setPageFlag
     * and touchTimestamp.
     */
    constructor(dao: DocumentDao, clock: Clock) {
        this.kind = 19
        this.source = dao
        this.holder = clock
    }

    /**
     * The settings getter reads holder back as an ObservableValue holding Settings.
     */
    constructor(layoutNode: LayoutNode, settings: Settings) {
        this.kind = 7
        this.source = layoutNode
        this.holder = StateFactory.create(settings)
    }

    /**
     * The AtomicState starts at 0, so cancel forwards to the target while it stays at 0.
     */
    constructor(target: CancelTarget) {
        this.kind = 13
        this.source = target
        this.holder = AtomicState(0)
    }

    constructor(source: Any?, kind: Byte) {
        this.kind = kind
        this.source = source
    }

    constructor(exportSource: ExportSource, dispatchers: DispatcherProvider) {
        this.kind = 17
        this.source = exportSource
        this.holder = dispatchers
    }

    /** A view model's page images (DependencyProvider's image transformer): the documents' store and where their files are. */
    constructor(store: PageStore, fileLocator: FileLocator) {
        this.kind = 29
        this.source = store
        this.holder = fileLocator
    }

    /**
     * The BatchLoader shape read by the page queries and updates, and by removeCopies.
     */
    constructor(dao: BatchLoader, clock: Clock) {
        this.kind = 20
        this.source = dao
        this.holder = clock
    }

    /**
     * Holder is the per-type counter that retainSlots rebuilds on each call.
     */
    constructor(factory: ContentFactory) {
        this.kind = 8
        this.source = factory
        this.holder = CountMap()
    }

    /**
     * compareAndSet(1, 1) never changes the value and only tests whether it is 1; the target is
     * cancelled only when the state is not 1.
     */
    fun cancel() {
        if (!((this.holder as AtomicState).compareAndSet(1, 1))) {
            (this.source as CancelTarget).cancel()
        }
    }

    /**
     * Equality uses ==, so two slots that both map to a null content type count as compatible.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = this.source as ContentFactory
        return factory.contentType(slotId) == factory.contentType(reusableSlotId)
    }

    /**
     * Does nothing below API 27; from 27 up, getAutofill may still return null and is passed on as
     * is.
     */
    fun notifyViewChanged(view: View?, i: Int, z: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillCompat.notifyViewVisibilityChanged(i, view, getAutofill(), z)
        }
    }

    val settings: Settings
        get() = (this.holder as ObservableValue).value as Settings

    /**
     * Caches the AutofillManager in holder on first success. A null service is logged and not
     * cached, so every later call asks the context again.
     */
    fun getAutofill(): AutofillManager? {
        val _autofill = holder as AutofillManager?
        if (_autofill == null) {
            val systemService = (source as Context).getSystemService(AutofillManager::class.java)
            if (systemService != null) {
                holder = systemService
                return systemService
            }
            Logger2.error("Could not locate AutofillManager from context")
            return null
        }
        return _autofill
    }

    /**
     * Null until handleEmoji has added at least one span.
     */
    override fun getResult(): Any? {
        return source as EmojiSpannable?
    }

    @Suppress("UNCHECKED_CAST")
    override fun transform(value: Any?): Any? {
        // Holder must be a one-argument function; its result is returned unchanged.
        return (holder as (Any?) -> Any?).invoke(value)
    }

    /**
     * Counts restart at zero on each call. For example, nine slots of one type in insertion order
     * keep the first seven (counts 1 to 7) and remove the eighth and ninth.
     */
    override fun retainSlots(slotIds: SlotIdSet) {
        val countPerType = holder as CountMap
        countPerType.clear()
        val set = slotIds.items
        val elements = set.elements
        val links = set.links
        var index = set.head
        // walks the linked set in insertion order; the next link is read before an entry may be removed
        while (index != Int.MAX_VALUE) {
            // The next index is stored in bits 31 to 61 of the link word. Int.MAX_VALUE marks the
            // end, so an empty set skips the loop.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val type = (source as ContentFactory).contentType(slotId)
            val keyIndex = countPerType.findKeyIndex(type)
            // A type not yet in the map starts at 0, so its first slot is stored with count 1.
            var count = if (keyIndex >= 0) countPerType.values[keyIndex] else 0
            // at most seven slots of one content type are kept
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                count++
                countPerType.setCount(count, type)
            }
            index = next
        }
    }

    /**
     * Both paths return true. An emoji with flag 4 set is skipped without creating the spannable.
     */
    override fun handleEmoji(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        rasterizer: EmojiRasterizer
    ): Boolean {
        // emojis the system should draw itself get no span
        if ((rasterizer.flags and 4) > 0) {
            return true
        }
        // The text is wrapped only on the first spanned emoji; an existing Spannable is used
        // directly and any other text is copied into a SpannableString.
        if (this.source == null) {
            this.source = EmojiSpannable(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge stays outside
        // the span.
        val span = EmojiSpan(rasterizer)
        (this.source as EmojiSpannable).setSpan(span, start, end, 33)
        return true
    }

    override fun resolve(context: ResolveContext, value: Any?): Any? {
        return (source as ResolveDelegate).resolve(context, value)
    }

    /**
     * Kind 2 maps values through holder's action, kind 4 runs a completion action, kind 5 lets
     * holder's action stop collection early, and any other kind combines an array of flows.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            2 -> {
                (source as Flow<Any?>).collect(MappingCollector(collector, holder as TransformAction))
            }
            4 -> {
                // The action receives the failure cause, or null after a normal finish.
                val action = holder as suspend FlowCollector<Any?>.(Throwable?) -> Unit
                try {
                    (source as Flow<Any?>).collect(collector)
                } catch (e: Throwable) {
                    CollectorUtils.invokeSafely(FailedCollector(e), action, e)
                    // The original error is rethrown after the action has seen it, so downstream
                    // still fails.
                    throw e
                }
                // On success the action emits through a collector tied to this coroutine's
                // context, which is released even if the action throws.
                val checkedCollector = CheckedCollector(collector, currentCoroutineContext())
                try {
                    action.invoke(checkedCollector, null)
                } finally {
                    checkedCollector.releaseIntercepted()
                }
            }
            5 -> {
                val owned = OwnedCollector(holder as CollectorAction, collector, 1)
                try {
                    (source as CollectingFlow).collect(owned)
                } catch (e: AbortCollection) {
                    // An early stop arrives as AbortCollection and is checked against this
                    // collector. ensureActive then makes a cancelled coroutine still end with its
                    // cancellation.
                    FlowUtils.checkOwnership(e, owned)
                    currentCoroutineContext().ensureActive()
                }
            }
            else -> {
                // Source must be an array of flows and holder the transform applied to their
                // latest values.
                Builders.combine(collector, CombineBlock(null, holder as CombineTransform), source as Array<Flow<Any?>>)
            }
        }
    }

    /**
     * Returns each key's bundle at most once, since the key is removed after reading. Once the
     * last key is consumed, restoredState becomes null. Before restoration it logs and returns
     * null.
     */
    fun consumeRestoredState(str: String): Bundle? {
        val registry = this.source as Registry
        if (registry.isRestored) {
            val restored = registry.restoredState ?: return null
            val bundle: Bundle?
            if (restored.containsKey(str)) {
                // A key whose value is not a Bundle goes to keyNotFoundError instead of returning
                // null.
                bundle = restored.getBundle(str) ?: SavedStateErrors.keyNotFoundError(str)
            } else {
                bundle = null
            }
            restored.remove(str)
            if (restored.isEmpty) {
                registry.restoredState = null
            }
            return bundle
        }
        Logger2.error("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        return null
    }

    /**
     * Registration holds the registry lock; a second provider for the same key throws and leaves
     * the first in place.
     */
    fun registerProvider(str: String, provider: Provider) {
        val registry = this.source as Registry
        synchronized(registry.lock) {
            if (registry.providers.containsKey(str)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.providers.set(str, provider)
        }
    }

    /**
     * Returns null for an unregistered key; the read holds the same lock as registration.
     */
    fun getProvider(str: String): Provider? {
        val registry = this.source as Registry
        var provider: Provider?
        synchronized(registry.lock) {
            provider = registry.providers.get(str) as Provider?
        }
        return provider
    }

    /**
     * Unconsumed restored entries are copied first, then overwritten by live providers. For
     * example, restored {a} plus providers {a, b} saves the provider's a and b. An empty result
     * writes nothing into the outgoing bundle.
     */
    fun saveState(bundle: Bundle) {
        val registry = source as Registry
        val bundle2 = Builders.bundleOf()
        val f = registry.restoredState
        if (f != null) {
            bundle2.putAll(f)
        }
        synchronized(registry.lock) {
            registry.providers.forEach { key, provider ->
                bundle2.putBundle(key as String, (provider as Provider).saveState())
            }
        }
        if (!bundle2.isEmpty) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2)
        }
    }

    /**
     * Attaches the registry if needed, then restores only before the owner reaches STARTED and
     * only once. A bundle without the key still marks the registry restored, with null state.
     */
    fun restoreState(bundle: Bundle?) {
        val registry = this.source as Registry
        val owner = registry.owner
        if (!registry.attached) {
            registry.performAttach()
        }
        if (owner.lifecycle.currentState.compareTo(LifecycleState.STARTED) < 0) {
            if (!registry.isRestored) {
                var restored: Bundle? = null
                if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    restored = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        ?: SavedStateErrors.keyNotFoundError("androidx.lifecycle.BundlableSavedStateRegistry.key")
                }
                registry.restoredState = restored
                registry.isRestored = true
                return
            }
            Logger2.error("SavedStateRegistry was already restored.")
            return
        }
        // Reached when the owner is already STARTED or later; the state is left untouched.
        Logger2.errorFor(owner.lifecycle.currentState, "performRestore cannot be called when owner is ")
    }

    /**
     * Works only while saving state is allowed. It reuses or creates the AutoRecreate in holder,
     * then requires a no-argument constructor on Recreated before adding its class name.
     */
    fun enableAutoRecreate() {
        if ((this.source as Registry).isAllowingSavingState) {
            val _autoRecreate = this.holder as AutoRecreate?
            this.holder = _autoRecreate ?: AutoRecreate(this)
            try {
                Recreated::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                // The missing-constructor error is wrapped, keeping the original exception as its
                // cause.
                throw IllegalArgumentException(
                    "Class " + Recreated::class.java.simpleName + " must have default constructor in order to be automatically recreated", e
                )
            }
            val _autoRecreate2 = this.holder as AutoRecreate?
            if (_autoRecreate2 != null) {
                _autoRecreate2.add(Recreated::class.java.name)
            }
            return
        }
        Logger2.error("Can not perform this action after onSaveInstanceState")
    }

    /**
     * Looks the service up once and keeps it in holder for later calls.
     */
    fun getClipboard(): ClipboardManager {
        var clipboardManager = this.holder as ClipboardManager?
        if (clipboardManager == null) {
            val systemService = (this.source as Context).getSystemService("clipboard")
            clipboardManager = systemService as ClipboardManager
            this.holder = clipboardManager
        }
        return clipboardManager
    }

    /**
     * Flattens DocumentInfo into columns: paths joined by newlines, sizeLimit as its bytes or
     * null, and createdAt in epoch milliseconds. Writes here pass false, true to
     * performSuspending, and reads pass true, false.
     */
    suspend fun insertDocument(
        str: String,
        y: DocumentInfo
    ) {
        val cs = source as DocumentDao
        val type = y.format.name
        val paths = y.paths.joinToString("\n")
        val fileSize = y.size
        val pageCount = y.pageCount
        val color = y.sizeLimit?.bytes
        val flagged = y.withinLimit
        val createdAt = y.createdAt.toEpochMilli()
        RoomUtil.performSuspending(
            DocumentUpsert(type, paths, fileSize, pageCount, color, flagged, createdAt, str),
            cs.database,
            false,
            true
        )
    }

    /**
     * The entity gets a fresh id and the current time. The returned Document is mapped from the
     * entity that was written, not read back from the database.
     */
    suspend fun loadVersion(packageName: String, options: ExportOptions): Document {
        val scanInfo = Mappers.newDocumentEntity(Ids.newId(), packageName, options, System.currentTimeMillis())
        val cs = source as DocumentDao
        RoomUtil.performSuspending(
            DaoWrites(cs, scanInfo, 13),
            cs.database,
            false,
            true
        )
        return Mappers.toDocument(scanInfo)
    }

    suspend fun deleteByIds(
        list: List<PageId>
    ) {
        val ids = list.map { it.value }
        // ids are deleted in chunks of 500
        val chunked = ids.chunked(500)
        for (elements in chunked) {
            val handle = source as BatchLoader
            val builder = StringBuilder()
            builder.append("DELETE FROM page WHERE id IN (")
            SqlStrings.appendPlaceholders(elements.size, builder)
            val str = builder.append(")").toString()
            RoomUtil.performSuspending(DaoWrites(str, elements, 27), handle.database, false, true)
        }
    }

    /**
     * Each returned record is mapped to a Page in a new ArrayList, which satisfies the
     * Serializable return type.
     */
    suspend fun pagesFor(value: Long): Serializable {
        val handle = source as BatchLoader
        val result = RoomUtil.performSuspending(DeletedPageQuery(value, 1), handle.database, true, false) as Iterable<*>
        return result.mapTo(ArrayList<Page>()) { Mappers.toPage(it as PageRecord) }
    }

    /**
     * The type is matched by its enum name.
     */
    suspend fun pagesOfType(type: ItemState, value: Long): Serializable {
        val handle = source as BatchLoader
        val name = type.name
        val result = RoomUtil.performSuspending(TypeQuery(name, value), handle.database, true, false) as Iterable<*>
        return result.mapTo(ArrayList<Page>()) { Mappers.toPage(it as PageRecord) }
    }

    /**
     * Returns null when no row has the id.
     */
    suspend fun findPage(id: String): Any? {
        val handle = source as BatchLoader
        val entity = RoomUtil.performSuspending(KeyQuery(id, 15), handle.database, true, false) as PageRecord?
        if (entity != null) {
            return Mappers.toPage(entity)
        }
        return null
    }

    suspend fun findDocument(id: String): Document? {
        val handle = source as DocumentDao
        val entity = RoomUtil.performSuspending(KeyQuery(id, 5), handle.database, true, false) as DocumentEntity?
        if (entity != null) {
            return Mappers.toDocument(entity)
        }
        return null
    }

    /**
     * Moves of 1 dp or less are ignored. Otherwise the previous Job is cancelled, and the
     * animation either continues from its current value minus value or starts fresh at -value. For
     * example, current 4 and value 10 gives -6.
     */
    fun scrollBy(
        value: Float,
        density: Density,
        scope: CoroutineScope
    ) {
        if (value <= density.toPx(1.0f)) return
        // reads below are not observed by the current snapshot
        val snapshot = SnapshotUtils.currentThreadSnapshot()
        val readObserver = snapshot?.readObserver
        val globalSnapshot = SnapshotUtils.makeCurrentNonObservable(snapshot)
        try {
            val number2 = (holder as AnimationState).valueState.value as Number
            val value2 = number2.toFloat()
            (source as Job?)?.cancel(null)
            val state = holder as AnimationState
            holder = if (state.isRunning) {
                AnimationStates.copy(state, value2 - value)
            } else {
                AnimationState(Builders.floatConverter, -value)
            }
            source = scope.launch(block = AnimationBlock(this, null, 14))
        } finally {
            // Runs even on failure, so the thread's snapshot and read observer are put back.
            SnapshotUtils.restoreNonObservable(snapshot, globalSnapshot, readObserver)
        }
    }

    /**
     * An empty list returns null before any document is created. Otherwise a PDF document is
     * requested with the default locale's country and the pages are inserted into it.
     */
    suspend fun loadRegions(
        list: ArrayList<*>
    ): Any? {
        if (list.isEmpty()) {
            return null
        }
        val handle = source as DocumentCreator
        val country = Locale.getDefault().country
        val document = handle.requestPdf(country) as Document
        val listener = holder as PageImporter
        val result = listener.insertPages(document.id, list) as Outcome
        if (result is Success) {
            // Success is rewrapped with the new document's id and the insert counts; Failure is
            // returned as it is.
            return Success(RegionResult(document.id, result.value as InsertCounts))
        }
        if (result is Failure) {
            return result
        }
        Logger2.noWhenBranchMatched()
        return null
    }

    fun copyFileToUri(
        file: File,
        uri: Uri
    ) {
        // Mode "wt" opens the target for writing and truncates old content. Both streams are
        // closed by use, even if the copy throws.
        val output = (source as Context).contentResolver.openOutputStream(uri, "wt")
        if (output != null) {
            output.use { stream ->
                FileInputStream(file).use { input ->
                    input.copyTo(stream)
                }
            }
            return
        }
        Logger.failWith(uri, "No stream for ")
    }

    fun query(
        uri: String
    ): MappedFlow {
        // Room re-emits whenever the document table changes; MappedFlow mode 0 here against 1 for
        // pages picks the mapping.
        val flow = RoomUtil.createFlow((source as DocumentDao).database, arrayOf("document"), KeyQuery(uri, 6))
        return MappedFlow(flow, 0)
    }

    fun queryPage(
        uri: String
    ): MappedFlow {
        val flow = RoomUtil.createFlow((source as BatchLoader).database, arrayOf("page"), KeyQuery(uri, 17))
        return MappedFlow(flow, 1)
    }

    suspend fun queryRange(
        id: String,
        from: NormalizedQuad?,
        to: NormalizedQuad?
    ) {
        // Each corner set is encoded only when present; a null stays null in the update.
        val fileUri = source as BatchLoader
        val from2 = if (from != null) Mappers.encode(from) else null
        val to2 = if (to != null) Mappers.encode(to) else null
        RoomUtil.performSuspending(RangeUpdate(from2, to2, id, 17), fileUri.database, false, true)
    }

    /**
     * Cancels any running Job and resets the value to 0; source keeps the cancelled Job.
     */
    fun resetTimeout() {
        (source as Job?)?.cancel(null)
        holder = AnimationState(Builders.floatConverter, 0.0f)
    }

    /**
     * Each entry becomes (id, type name, (brightness, contrast)), and all rows are written in one
     * transaction.
     */
    suspend fun insertPages(
        list: Map<PageId, PageSettings>
    ) {
        val ls = source as BatchLoader
        val collection = ArrayList<Triple<String, String, kotlin.Pair<Float, Float>>>(list.size)
        for (obj5 in list.entries) {
            val id: String = obj5.key.value
            val layout = obj5.value
            val pageType = layout.type.name
            val from = layout.position.brightness
            val position = layout.position.contrast
            collection.add(Triple(id, pageType, kotlin.Pair(from, position)))
        }
        RoomUtil.withTransaction(PageInsert(ls, collection, null, 6), ls.database)
    }

    suspend fun setPageFlag(
        str: String,
        enabled: Boolean
    ) {
        RoomUtil.performSuspending(
            FlagUpdate(1, str, enabled),
            (source as DocumentDao).database,
            false,
            true
        )
    }

    /**
     * The document's timestamp becomes the current wall-clock time.
     */
    suspend fun touchTimestamp(str: String) {
        val dao = source as DocumentDao
        val currentTimeMillis = System.currentTimeMillis()
        RoomUtil.performSuspending(TimestampUpdate(currentTimeMillis, str, 0), dao.database, false, true)
    }

    /**
     * An invalid name returns Failure before anything is written. The title and time are updated
     * first, then files are moved; a missing document or scan still returns Success with the new
     * title.
     */
    suspend fun importFiles(
        id: String,
        name: String
    ): Any {
        val store = source as PageStore
        val title = FileNames.sanitize(name) ?: return Failure(InvalidNameError)
        val collectState = store.source as DocumentDao
        val currentTimeMillis = System.currentTimeMillis()
        RoomUtil.performSuspending(RenameUpdate(currentTimeMillis, title, id), collectState.database, false, true)
        val document = store.findDocument(id) ?: return Success(title)
        val scan = document.scan ?: return Success(title)
        // page files move to paths derived from the new title
        val targets = PagePaths.build(scan.format, title, scan.paths.size)
        val dispatchers = holder as DispatcherProvider
        // Files move one at a time on the io dispatcher, in order. An exception from one move
        // propagates and skips the path update below.
        val paths = scan.paths.zip(targets).map { (from, to) ->
            val file = File(from)
            (withContext(dispatchers.io, TaskContinuation(file, to, null, 9) as suspend CoroutineScope.() -> Any?) as File).path
        }
        // Lists compare element by element, so the scan is rewritten only when at least one path
        // changed.
        if (paths != scan.paths) {
            store.insertDocument(id, DocumentInfo(scan.format, paths, scan.size, scan.pageCount, scan.sizeLimit, scan.withinLimit, scan.createdAt))
        }
        return Success(title)
    }

    /** Adds the shared images as pages of a new document (loadRegions): a Success of RegionResult, a Failure, or null for none. */
    suspend fun lookupRegion(files: List<*>): Any? = loadRegions(ArrayList(files))

    /** touchTimestamp under the name MetadataRepo.insertPages calls: the document was changed now. */
    suspend fun onPagesInserted(str: String) = touchTimestamp(str)

    /** queryRange (the detected and the crop corners) under the name the importer calls. */
    suspend fun save(id: String, from: NormalizedQuad?, to: NormalizedQuad?) = queryRange(id, from, to)

    /** findPage under the name the importer calls. */
    suspend fun find(id: String): Any? = findPage(id)

    /** deleteByIds under the name the importer calls. */
    suspend fun remove(list: List<PageId>) = deleteByIds(list)

    /** A failed import's copies, made by Duplicate while it was imported (its source, still IMPORTING), go with its page. */
    suspend fun removeCopies(documentId: String, sourceId: String) =
        RoomUtil.performSuspending({ deleteImporting(it, documentId, sourceId) }, (source as BatchLoader).database, false, true)

    /** PageCache's converter, a PageStore(imageLoader, fileLocator, kind): what the export renders pages with. */
    val imageLoader: PageImageDecoder get() = source as PageImageDecoder

    /**
     * Holder must be a FileLocator, as set by the store-and-locator constructor; any other holder
     * makes the cast throw.
     */
    val fileLocator: FileLocator get() = holder as FileLocator

    /** setPageFlag under the name PageCache calls: marks the document's export as running (cut off if never finished). */
    suspend fun setBusy(id: String, busy: Boolean) = setPageFlag(id, busy)
}

/*
 * Bundles many unrelated roles into one class: the kind byte chosen by the constructor decides
 * what primary and secondary hold, and most methods cast those two fields to the types their role
 * expects. The roles cover camera zoom and crop requests, camera opening, capture-session and
 * content-capture notifications, image-request option resolution, serializer caches, a database
 * driver that wraps file locking around connection opening, flow collection, text edit batches and
 * scroll dispatch. State is shared only through primary and secondary, and some methods replace
 * them: applyEditCommands stores the new editor value and lockFile stores its channel. Calling a
 * method on a holder of another kind fails with a ClassCastException, so the constructor used
 * decides which calls are valid.
 */
package unnamed


import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Trace
import android.util.Range
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.SoftReference
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Dispatchers
import kotlin.reflect.KClass

/**
 * Shared implementation whose behaviour depends on [kind]; [primary] and [secondary] hold the state of the active role.
 */
class MultiRoleHolder : ScrollDriver, ServiceRole, RequestTarget, DatabaseDriver, FutureCallback, ZoomCompat, DataStream, ValueAnimation {
    /**
     * Fixed at construction. Methods that serve several roles branch on it; for example, the zoom
     * methods treat kind 3 one way and every other kind another way.
     */
    @JvmField val kind: Byte
    /**
     * Role-dependent payload that each method casts on use; it is reassigned by applyEditCommands.
     */
    @JvmField var primary: Any? = null
    /**
     * Second role-dependent payload. For a lock-file holder it is the open FileChannel or null,
     * and both lockFile and DatabaseDriver.open set it back to null after closing.
     */
    @JvmField var secondary: Any? = null

    /**
     * Chooses the cache that resolveCachedBatch reads. Kind 18 gets a ConcurrentHashMap keyed by
     * Java class, and any other kind gets a ClassValueCache whose slots hold soft references.
     */
    constructor(factory: ParametrizedFactory, kind: Byte) { this.kind = kind; when (kind.toInt()) { 18 -> { primary = factory; secondary = ConcurrentHashMap<Any, Any>() }; else -> { primary = factory; secondary = ClassValueCache() } } }
    /**
     * Kind 28 lock-file holder whose primary is the given path with ".lck" appended; lockFile
     * creates and locks that file.
     */
    constructor(path: String) { kind = 28; primary = path.plus(".lck") }
    /**
     * Picks the hardware-bitmap service that resolveRequestOptions and sanitizeHardwareConfig
     * consult. A disabled flag gives DefaultHardwareService(false), SDK 26 and 27 get a
     * CallbackHolder, and any other level gets DefaultHardwareService(true).
     */
    constructor(loader: ImageLoaderHandle) { kind = 4; primary = loader; secondary = if (HardwareFlags.DISABLED) DefaultHardwareService(false) else when (Build.VERSION.SDK_INT) { 26, 27 -> CallbackHolder(7.toByte()); else -> DefaultHardwareService(true) } }
    /**
     * Same cache choice as the parametrized constructor, but for lookupCachedInstance: kind 17
     * uses a ConcurrentHashMap and any other kind uses a ClassValueCache.
     */
    constructor(factory: SerializerFactory, kind: Byte) { this.kind = kind; when (kind.toInt()) { 17 -> { primary = factory; secondary = ConcurrentHashMap<Any, Any>() }; else -> { primary = factory; secondary = ClassValueCache() } } }
    /**
     * Reads the sensor's active array rectangle once and keeps it in secondary, so the crop
     * request in applyDefaultZoom needs no further metadata lookups.
     */
    constructor(info: CameraInfoHolder) { kind = 20; primary = info; val metadata = info.metadata; val key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE; secondary = (metadata as CharacteristicsMetadata).get(key) as Rect }
    /**
     * Kind 6 driver wrapper. open reads the opener from secondary and delegates the actual open to
     * the wrapped driver in primary.
     */
    constructor(opener: ConnectionOpener, driver: DatabaseDriver) { kind = 6; secondary = opener; primary = driver }
    constructor(store: LaunchStore, clock: Clock) { kind = 22; primary = store; secondary = clock }
    /**
     * Kind 8 camera opener. openCamera gets the CameraManager from the provider and its executor
     * or handler from the threads.
     */
    constructor(provider: ManagerProvider, threads: CameraThreads) { kind = 8; primary = provider; secondary = threads }
    /** Kind 29: the drag scope of an anchored drag state. */
    constructor(state: Config3) { kind = 29; primary = state }
    /**
     * The secondary is a lazy value built with LazyThreadSafetyMode.NONE, so getInputMethodManager
     * must not race across threads on first access.
     */
    constructor(view: View) { kind = 0; primary = view; val initializer = LazyInitializer(this, 25.toByte()); secondary = LazyFactory.lazyOf(LazyThreadSafetyMode.NONE, initializer) }
    /**
     * Kind 2 scroll holder. The scope is kept for performScroll, and the primary wraps the same
     * scope in a ScrollStateAdapter.
     */
    constructor(scope: ScrollScopeHandle) { kind = 2; secondary = scope; primary = ScrollStateAdapter(scope, 0.toByte()) }
    constructor(first: Any?, second: Any?, kind: Byte) { this.kind = kind; primary = first; secondary = second }
    /**
     * The flag is ignored. Note the argument order: the second value goes to secondary and the
     * third to primary, which is how forContentCapture ends up with the session in secondary and
     * the view in primary.
     */
    constructor(kind: Byte, secondValue: Any?, firstValue: Any?, flag: Boolean) { this.kind = kind; secondary = secondValue; primary = firstValue }
    /**
     * Kind 11 nests a kind 10 holder as its secondary. Kind 12 holds an empty set and map, kind 23
     * two true flags, and kind 25 leaves both fields null. Any other kind gets a fresh
     * CaptureSessionWrapper and an empty mutable list.
     */
    constructor(kind: Byte) { this.kind = kind; val empty = emptyList<Any?>(); when (kind.toInt()) { 11 -> { val holder = ListHolder(); holder.items = CollectionHelpers.mutableCopy(empty); primary = holder; secondary = MultiRoleHolder(10.toByte()) }; 12 -> { primary = emptySet<Any?>(); secondary = emptyMap<Any?, Any?>() }; 23 -> { primary = FlagState(true); secondary = FlagState(true) }; 25 -> { }; else -> { primary = CaptureSessionWrapper(); secondary = CollectionHelpers.mutableCopy(empty) } } }

    /** Kind 29: drags the anchored drag state to newOffset, moving at lastKnownVelocity. */
    override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        // Writes both the offset and the velocity state, so readers of either value see the latest
        // drag.
        val state = primary as Config3
        (state.offsetValue as FloatState).write(newOffset)
        (state.velocityValue as FloatState).write(lastKnownVelocity)
    }

    /** The component this holder holds (its primary), as processAction reads it. */
    val _componentHolder: Any? get() = primary

    /**
     * Like every content-capture method here, this does nothing below API 29, where
     * ContentCaptureSession is unavailable.
     */
    fun setAutofillText(id: AutofillId, text: String) { if (Build.VERSION.SDK_INT >= 29) ContentCaptureApi29.notifyViewTextChanged(secondary as ContentCaptureSession, id, text) }
    /**
     * Each registered StateCallback is told about the wrapper in primary, in list order.
     */
    fun notifySessionClosed(id: String) { for (callback in (secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) callback.onClosed(primary as CaptureSessionWrapper) }
    fun notifyConfigureFailed(id: String) { for (callback in (secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) callback.onConfigureFailed(primary as CaptureSessionWrapper) }
    fun notifyConfigured(id: String) { for (callback in (secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) callback.onConfigured(primary as CaptureSessionWrapper) }
    /**
     * Status 0 counts as success. The typeface is handed to the callback through the executor, and
     * any other status is forwarded unchanged as a failure, so the callback never runs on the
     * calling thread unless the executor does that.
     */
    fun dispatchFontResult(result: FontRequestResult) {
        val executor = secondary as CallbackExecutor; val callback = primary as CallbackHolder; val status = result.status
        if (status == 0) { val typeface: Typeface = result.typeface; executor.execute(TypefaceDelivery(callback, typeface, 1.toByte())); return }
        executor.execute(FailureDelivery(callback, status))
    }
    /**
     * Wraps the open in a trace section named after the camera id. The finally block ends the
     * section even when openCamera throws.
     */
    fun openCamera(cameraId: String, callback: CameraDevice.StateCallback) {
        val threads = secondary as CameraThreads
        val manager = (primary as ManagerProvider).get() as CameraManager
        val sectionName = TraceNames.forCamera(cameraId) + "#openCamera"
        try {
            Trace.beginSection(sectionName)
            // API 28 and later use the executor overload of openCamera; older levels fall back to
            // the Handler overload.
            if (Build.VERSION.SDK_INT >= 28) { val executor = threads.executorLazy.value as Executor; manager.openCamera(cameraId, executor, callback) }
            else { manager.openCamera(cameraId, callback, threads.handler()) }
        } finally { Trace.endSection() }
    }
    /**
     * Builds decode options from a request, downgrading the bitmap config where it cannot be
     * honoured and recording any change in a fresh extras copy. Everything else is copied from the
     * request, and the disk cache key is left null.
     */
    fun resolveRequestOptions(request: LoadRequest, size: TargetSize): DecodeOptions {
        val context = request.context; val scale = request.scale; val precision = request.precision; val fileSystem = request.fileSystem
        val memoryCachePolicy = request.memoryCachePolicy; val diskCachePolicy = request.diskCachePolicy; val networkCachePolicy = request.networkCachePolicy
        val configKey = ImageExtraKeys.BITMAP_CONFIG; var config = ExtrasReader.fromRequest(request, configKey) as Bitmap.Config?
        val rgb565Key = ImageExtraKeys.ALLOW_RGB565; val allowRgb565 = ExtrasReader.fromRequest(request, rgb565Key) as Boolean
        val transformationsKey = TransformExtraKeys.TRANSFORMATIONS
        // Config is unsupported when the request has transformations and the requested config is
        // not in the supported list; with no transformations it is always treated as supported.
        val configSupported = if (!(ExtrasReader.fromRequest(request, transformationsKey) as List<*>).isEmpty() && !ArrayHelpers.contains(TransformationConfigs.SUPPORTED, ExtrasReader.fromRequest(request, configKey) as Bitmap.Config?)) 0 else 1
        // A HARDWARE config is rejected when the request does not allow it (see
        // isHardwareConfigAllowed) or when the hardware service refuses it for this size.
        // Non-HARDWARE configs pass.
        val hardwareSupported = if (ExtrasReader.fromRequest(request, configKey) as Bitmap.Config? == Bitmap.Config.HARDWARE && (!isHardwareConfigAllowed(request, ExtrasReader.fromRequest(request, configKey) as Bitmap.Config?) || !(secondary as HardwareBitmapService).allowsHardwareFor(size))) 0 else 1
        // Either rejection falls back to ARGB_8888. For example, HARDWARE with a blur
        // transformation not in the supported list becomes ARGB_8888.
        if (configSupported == 0 || hardwareSupported == 0) config = Bitmap.Config.ARGB_8888
        // RGB_565 stays allowed only if the request allows it, there are no transformations and
        // the resolved config is not ALPHA_8.
        val rgb565 = allowRgb565 && (ExtrasReader.fromRequest(request, transformationsKey) as List<*>).isEmpty() && config != Bitmap.Config.ALPHA_8
        // Starts from the default extras merged with the request's own extras, so only keys whose
        // resolved value differs need to be rewritten below.
        val merged = MapHelpers.plus(request.defaults.extras.entries, request.extras.entries); val entries = LinkedHashMap(merged)
        // The config key is written only when the resolved config differs from the requested one;
        // a null config removes the key instead.
        if (config != ExtrasReader.fromRequest(request, configKey) as Bitmap.Config?) { if (config != null) entries[configKey] = config else entries.remove(configKey) }
        if (rgb565 != (ExtrasReader.fromRequest(request, rgb565Key) as Boolean)) { entries[rgb565Key] = rgb565 }
        val extras = ExtrasBag(CollectionHelpers.readOnlyCopy(entries))
        return DecodeOptions(context, size, scale, precision, null, fileSystem, memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras)
    }
    /**
     * Returns the same options instance when nothing changes. A new instance is built only when a
     * HARDWARE config must become ARGB_8888 because the service disallows hardware bitmaps.
     */
    fun sanitizeHardwareConfig(options: DecodeOptions): DecodeOptions {
        var extras = options.extras; val configKey = ImageExtraKeys.BITMAP_CONFIG
        val changed: Int
        if (ExtrasReader.fromOptions(options, configKey) as Bitmap.Config? == Bitmap.Config.HARDWARE && !(secondary as HardwareBitmapService).allowsHardware()) {
            val entries = MapHelpers.toMutableMap(extras.entries); val config = Bitmap.Config.ARGB_8888
            if (config != null) entries[configKey] = config else entries.remove(configKey)
            extras = ExtrasBag(CollectionHelpers.readOnlyCopy(entries)); changed = 1
        } else { changed = 0 }
        // Copies every field, including diskCacheKey, and swaps in only the rewritten extras.
        if (changed != 0) return DecodeOptions(options.context, options.size, options.scale, options.precision, options.diskCacheKey, options.fileSystem, options.memoryCachePolicy, options.diskCachePolicy, options.networkCachePolicy, extras)
        return options
    }
    /**
     * Applies each command to the edit buffer in order, then snapshots the buffer into a new
     * editor value and stores it in primary, so the next call compares against it.
     */
    fun applyEditCommands(list: List<EditCommand>): EditorValue {
        var kept: SelectionRange? = null; var command: EditCommand? = null
        try {
            val size = list.size; command = null
            // The command variable tracks the command being applied, so the error report can point
            // at the one that threw.
            for (index in 0 until size) { command = list[index]; command.applyTo(secondary as EditBuffer) }
        } catch (e: Exception) {
            // On any failure, the batch is wrapped in a RuntimeException whose message gives the
            // buffer length, composition, selection and the listed commands, with the failing
            // command passed to CommandDescriber.
            val builder = StringBuilder()
            val length = (secondary as EditBuffer).text.length
            val composition = (secondary as EditBuffer).composition()
            val buffer = secondary as EditBuffer
            val selection = SelectionRange.format(RangePacking.pack(buffer.selectionStart, buffer.selectionEnd))
            builder.append("Error while applying EditCommand batch to buffer (length=$length, composition=$composition, selection=$selection):")
            builder.append('\n'); JoinHelpers.joinTo(list, builder, CommandDescriber(command, this), 60)
            throw RuntimeException(builder.toString(), e)
        }
        val text = StyledText((secondary as EditBuffer).text.toString())
        val current = secondary as EditBuffer
        val packed = RangePacking.pack(current.selectionStart, current.selectionEnd); val range = SelectionRange(packed)
        // If the previous selection was forward, the buffer's range is kept as it is.
        if (!SelectionRange.isReversed((primary as EditorValue).selection)) kept = range
        // If the previous selection was reversed, the result is repacked with max first. For
        // example, a buffer selection of 2..5 becomes 5..2, which keeps the direction.
        val selection = if (kept != null) kept.packedValue else RangePacking.pack(SelectionRange.max(packed), SelectionRange.min(packed))
        val composition = (secondary as EditBuffer).composition(); val value = EditorValue(text, selection, composition); primary = value; return value
    }
    fun getInputMethodManager(): InputMethodManager { return (secondary as Lazy<*>).value as InputMethodManager }
    fun sendViewStructure(structure: ViewStructure) { if (Build.VERSION.SDK_INT >= 29) ContentCaptureApi29.notifyViewAppeared(secondary as ContentCaptureSession, structure) }
    fun createViewStructure(id: AutofillId, virtualId: Long): StructureWrapper? {
        return if (Build.VERSION.SDK_INT >= 29) { val structure: ViewStructure = ContentCaptureApi29.newVirtualViewStructure(secondary as ContentCaptureSession, id, virtualId); StructureWrapper(structure, 21.toByte()) } else null
    }
    fun clearAutofillSession(id: AutofillId) { if (Build.VERSION.SDK_INT >= 29) ContentCaptureApi29.notifyViewDisappeared(secondary as ContentCaptureSession, id) }
    /**
     * Virtual ids are made relative to the view held in primary.
     */
    fun createAutofillId(virtualId: Long): AutofillId? { return if (Build.VERSION.SDK_INT >= 29) ContentCaptureApi29.newAutofillId(secondary as ContentCaptureSession, (primary as View).autofillId, virtualId) else null }
    @Throws(IOException::class)
    fun lockFile() {
        val path = primary as String
        if (secondary as FileChannel? == null) {
            try {
                val file = File(path); val parentFile = file.parentFile; if (parentFile != null) parentFile.mkdirs()
                // The channel is stored before locking so that the catch block can close it if
                // lock throws.
                val channel = FileOutputStream(file).channel; secondary = channel; if (channel != null) channel.lock()
            } catch (e: Throwable) {
                // On any failure, the partly opened channel is closed and cleared, so a later call
                // can retry. The cause is wrapped with the path.
                val channel = secondary as FileChannel?; if (channel != null) channel.close(); secondary = null
                throw IllegalStateException("Unable to lock file: '$path'.", e)
            }
        }
    }
    /**
     * Reports the single virtual id Long.MIN_VALUE under the view's autofill id as disappeared.
     */
    fun resetAutofillIds() { if (Build.VERSION.SDK_INT >= 29) ContentCaptureApi29.notifyViewsDisappeared(secondary as ContentCaptureSession, (primary as View).autofillId, longArrayOf(Long.MIN_VALUE)) }
    /**
     * A hand-built coroutine state machine. When the continuation is already this method's frame,
     * the high label bit marks a resume and is cleared; otherwise a new frame wraps the caller's
     * continuation.
     */
    override fun collect(collector: StreamCollector, continuation: FrameContinuation): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val done: Any = UnitValue.INSTANCE
        when (kind.toInt()) {
            // Kind 26 forwards upstream values through a TransformingCollector that applies the
            // transform in secondary before emitting downstream.
            26 -> {
                val frame: CollectContinuation
                if (continuation is CollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) { frame = continuation; frame.label = continuation.label - Int.MIN_VALUE }
                else { frame = CollectContinuation(this, continuation) }
                val result = frame.result
                when (frame.label) {
                    0 -> {
                        RuntimeHelpers.throwOnFailure(result)
                        val upstream = primary as DataStream
                        val mapped = TransformingCollector(collector, secondary as TransformFunction, 2.toByte())
                        frame.label = 1
                        // Returning the suspended marker hands control back to the caller; the
                        // frame resumes at label 1 and only checks for failure.
                        if (upstream.collect(mapped, frame) === suspended) return suspended
                    }
                    1 -> { RuntimeHelpers.throwOnFailure(result) }
                    else -> { Failures.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                return done
            }
            else -> {
                // Any other kind collects upstream through catchErrors. A non-null Throwable
                // result is passed, together with the collector, to the error handler in
                // secondary.
                val frame: CatchContinuation
                if (continuation is CatchContinuation && (continuation.label and Int.MIN_VALUE) != 0) { frame = continuation; frame.label = continuation.label - Int.MIN_VALUE }
                else { frame = CatchContinuation(this, continuation) }
                var result = frame.result; var current = collector; val spilled: Int
                when (frame.label) {
                    0 -> {
                        RuntimeHelpers.throwOnFailure(result); val upstream = primary as SourceStream
                        // The collector is saved in the frame so that label 1 can restore it after
                        // resuming.
                        frame.collector = current; spilled = 0; frame.spilledInt = 0; frame.label = 1
                        result = StreamOperators.catchErrors(upstream, current, frame); if (result === suspended) return suspended
                    }
                    1 -> { spilled = frame.spilledInt; current = frame.collector as StreamCollector; RuntimeHelpers.throwOnFailure(result) }
                    2 -> { RuntimeHelpers.throwOnFailure(result); return done }
                    else -> { Failures.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                // A null result means upstream completed normally and no handler runs.
                val error = result as Throwable?
                if (error != null) {
                    // The collector reference is cleared before the handler is invoked, and label
                    // 2 makes a resume return done directly.
                    val handler = secondary as ErrorHandler; frame.collector = null; frame.spilledInt = spilled; frame.label = 2
                    if (handler.handle(current, error, frame) === suspended) return suspended
                }
                return done
            }
        }
    }
    /**
     * Returns one serializer per class, creating it at most once per cache entry.
     */
    fun lookupCachedInstance(handle: KClass<*>): TypeSerializer {
        when (kind.toInt()) {
            15 -> {
                // Kind 15 uses a soft-reference slot per class. The reference is checked again
                // under the slot's lock, so concurrent callers build at most one box until the
                // referent is collected.
                val slot = (secondary as ClassValueCache).get(handle.java) as SoftSlot
                var cached = slot.ref.get()
                if (cached == null) synchronized(slot) { cached = slot.ref.get(); if (cached == null) { cached = SerializerBox((primary as SerializerFactory).create(handle) as TypeSerializer); slot.ref = SoftReference(cached) } }
                return (cached as SerializerBox).serializer
            }
            else -> {
                val map = secondary as ConcurrentHashMap<Any, Any>; val type = handle.java; var cached = map[type]
                // Other kinds race through putIfAbsent. A caller that loses keeps the stored box
                // and discards its own, so every caller sees the same serializer.
                if (cached == null) { cached = SerializerBox((primary as SerializerFactory).create(handle) as TypeSerializer); val previous = map.putIfAbsent(type, cached); if (previous != null) cached = previous }
                return (cached as SerializerBox).serializer
            }
        }
    }
    /**
     * Looks up or creates the per-class cache the same way as lookupCachedInstance, then caches
     * the factory result per list of type arguments.
     */
    fun resolveCachedBatch(handle: KClass<*>, list: ArrayList<*>): Any? {
        val cache: ParametrizedCache
        when (kind.toInt()) {
            16 -> {
                val slot = (secondary as ClassValueCache).get(handle.java) as SoftSlot
                var cached = slot.ref.get()
                if (cached == null) synchronized(slot) { cached = slot.ref.get(); if (cached == null) { cached = ParametrizedCache(); slot.ref = SoftReference(cached) } }
                cache = cached as ParametrizedCache
            }
            else -> {
                val map = secondary as ConcurrentHashMap<Any, Any>; val type = handle.java; var cached = map[type]
                if (cached == null) { cached = ParametrizedCache(); val previous = map.putIfAbsent(type, cached); if (previous != null) cached = previous }
                cache = cached as ParametrizedCache
            }
        }
        // The key list is sized from the argument list. Each argument is wrapped in a TypeArgKey
        // so that equal argument lists map to the same entry.
        val keyList = ArrayList<Any>(IterableHelpers.sizeOrDefault(list, 10))
        val size = list.size; var index = 0
        while (index < size) { val item = list[index]; index++; keyList.add(TypeArgKey(item as TypeArg)) }
        val entries = cache.entries
        var inFlight = entries[keyList]
        if (inFlight == null) {
            // A factory exception is caught and stored as a FailureResult, so failures are cached
            // too and repeat lookups return the stored failure instead of retrying.
            val created: Any = try { (primary as ParametrizedFactory).create(handle, list) as TypeSerializer }
            catch (e: Throwable) { FailureResult(e) }
            val newFlight = ResultBox(created)
            // putIfAbsent keeps the first stored result when several threads create one at the
            // same time.
            inFlight = entries.putIfAbsent(keyList, newFlight)
            if (inFlight == null) inFlight = newFlight
        }
        return (inFlight as ResultBox).value
    }
    /**
     * Runs the scroll block at user-input priority through the held scope and passes a suspension
     * straight back to the caller.
     */
    override fun performScroll(input: ScrollInput, continuation: ScrollContinuation): Any {
        val scope = secondary as ScrollScopeHandle; val block = ScrollBlock(this, input, null)
        val result = scope.scroll(InputPriority.UserInput, block, continuation)
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) return result
        return UnitValue.INSTANCE
    }
    override fun maxZoomRatio(): Float {
        when (kind.toInt()) {
            // Kind 3 reads the bounds from the zoom Range in secondary.
            3 -> { return ((secondary as Range<*>).upper as Number).toFloat() }
            else -> {
                val metadata = (primary as CameraInfoHolder).metadata as CharacteristicsMetadata
                val value = (metadata.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1.0f) as Float
                var maxZoom = 1.0f
                // When the reported maximum digital zoom is zero or a tiny subnormal value, 1.0 is
                // kept as the maximum; otherwise the reported value is used. A missing key also
                // yields 1.0.
                if (Math.abs(value) < Math.ulp(Math.abs(value)) * 2.0) { CommonUtils.isLoggable("CXCP", 5) } else { maxZoom = value }
                return maxZoom
            }
        }
    }
    override fun minZoomRatio(): Float { when (kind.toInt()) { 3 -> { return ((secondary as Range<*>).lower as Number).toFloat() }; else -> return 1.0f } }
    override fun hasConnectionPool(): Boolean { return (primary as DatabaseDriver).hasConnectionPool() }
    /**
     * Opens a connection under a thread lock and, where one is given, a process file lock. The
     * first open runs initialization, and later opens apply defaults and the open callbacks.
     */
    override fun open(fileName: String): DatabaseConnection {
        var path = fileName
        val opener = secondary as ConnectionOpener
        // ":memory:" is passed through untouched; any other name is resolved to the context's
        // database path.
        if (path != ":memory:") { path = (opener.config as DatabaseConfig).context.getDatabasePath(path).absolutePath }
        // The file-lock flag is true only before initialization has started and for on-disk
        // databases.
        val fileLock = DatabaseFileLock(path, !opener.initialized && !opener.initializing && path != ":memory:")
        val threadLock: ReentrantLock = fileLock.threadLock
        // The thread lock is taken before the file lock and released after it, in the outer
        // finally.
        threadLock.lock()
        val processLock = fileLock.processLock
        try {
            try { processLock?.lockFile() }
            catch (e: Throwable) { throw IllegalStateException("Unable to open database '$path'. Was a proper path / name used in Room's database builder?", e) }
            try {
                // Opening from inside initialization would recurse, so it fails fast while the
                // initializing flag is set.
                if (opener.initializing) throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                val connection = (primary as DatabaseDriver).open(path)
                // The initializing flag is reset in finally, so a failed initialization does not
                // block later attempts.
                if (!opener.initialized) { try { opener.initializing = true; opener.initialize(connection) } finally { opener.initializing = false } }
                else {
                    ConnectionOpener.applyConnectionDefaults(connection)
                    // WAL journals use synchronous NORMAL; any other journal mode uses FULL.
                    if ((opener.config as DatabaseConfig).journalMode == JournalMode.WRITE_AHEAD_LOGGING) RuntimeHelpers.execSql(connection, "PRAGMA synchronous = NORMAL") else RuntimeHelpers.execSql(connection, "PRAGMA synchronous = FULL")
                    (opener.callbacks as OpenCallbacks).onOpen(connection)
                }
                return connection
            } finally {
                // Releases the lock file once opening has finished or failed.
                if (processLock != null) {
                    // Closing the channel releases the file lock taken by lockFile. The field is
                    // nulled even if close throws, so the next open can lock again.
                    val channel = processLock.secondary as FileChannel?
                    if (channel != null) { try { channel.close() } finally { processLock.secondary = null } }
                }
            }
        } finally { threadLock.unlock() }
    }
    override fun declareKeys(control: RequestControl): PendingUpdate {
        // Kind 3 declares the zoom-ratio key, plus the settings-override key on API 34 and later;
        // other kinds declare only the crop region.
        if (kind.toInt() == 3) { val keys: ArrayList<CaptureRequest.Key<*>> = ListHelpers.arrayListOf(CaptureRequest.CONTROL_ZOOM_RATIO); if (Build.VERSION.SDK_INT >= 34) keys.add(CaptureRequest.CONTROL_SETTINGS_OVERRIDE); return control.requireKeys(keys) }
        return control.requireKeys(ListHelpers.listOf(CaptureRequest.SCALER_CROP_REGION))
    }
    override fun applyDefaultZoom(control: RequestControl): PendingUpdate? {
        // Kind 3 requires that 1.0 lies within [minZoomRatio, maxZoomRatio]; otherwise it fails
        // the requirement and returns null.
        if (kind.toInt() == 3) {
            val min = minZoomRatio()
            return if (1.0f <= maxZoomRatio() && min <= 1.0f) {
                val ratio = 1.0f
                val map = LinkedHashMap<CaptureRequest.Key<*>, Any>(MapHelpers.capacityFor(1))
                MapHelpers.putAll(map, arrayOf(KeyValue(CaptureRequest.CONTROL_ZOOM_RATIO, ratio)))
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 34) {
                    val metadata = (primary as CameraInfoHolder).metadata
                    if (sdk >= 34) {
                        // The override entry is added only when the camera lists 1 among its
                        // available settings overrides.
                        val overrides = (metadata as CharacteristicsMetadata).get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES) as IntArray?
                        if (overrides != null && ArrayHelpers.containsInt(overrides, 1)) map[CaptureRequest.CONTROL_SETTINGS_OVERRIDE] = 1
                    }
                }
                control.submit(map, UpdateMode.DEFAULT)
            }
            else { Failures.illegalArgument("Failed requirement."); null }
        } else {
            // Other kinds build a crop for ratio 1.0 from the active array. For example, 4000x3000
            // gives width 4000, height 3000 and offsets 0, so the crop is 0,0,4000,3000.
            val rect = secondary as Rect
            if (Math.abs(1.0f) < Math.ulp(Math.abs(1.0f)) * 2.0) { CommonUtils.isLoggable("CXCP", 5) }
            val width = rect.width() / 1.0f; val height = rect.height() / 1.0f
            val left = (rect.width() - width) / 2.0f; val top = (rect.height() - height) / 2.0f
            val crop = Rect(left.toInt(), top.toInt(), (left + width).toInt(), (top + height).toInt())
            val map = Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, crop)
            return control.submit(map, UpdateMode.DEFAULT)
        }
    }
    override fun onFailure(e: Throwable) {
        when (kind.toInt()) {
            14 -> {
                // Must run on the main thread. The pending request is cleared only if the failed
                // request is still the current one, so a stale failure does not drop a newer
                // request.
                ThreadChecks.checkMainThread(); val request = primary as CaptureRequestInfo; val pending = secondary as PendingCapture; val current = pending.currentRequest as CaptureRequestInfo?
                if (request === current) {
                    val requestId = request.requestId
                    CommonUtils.isLoggable("CaptureNode", 5)
                    val source = pending.resultStream as SourceStream?
                    if (source != null) source.link = null
                    pending.currentRequest = null
                }
            }
            else -> { val targets = (primary as SurfaceConfig).targets
                if (targets == 2 && e is CancellationException) CommonUtils.isLoggable("DualSurfaceProcessorNode", 3)
                else { TargetNames.describe(targets); CommonUtils.isLoggable("DualSurfaceProcessorNode", 5) }
            }
        }
    }
    override fun onResult(value: Any?) {
        when (kind.toInt()) {
            14 -> { value as Void? }
            else -> { val output = value as SurfaceOutputHandle; ((secondary as OutputHolder).consumer as OutputConsumer).accept(output) }
        }
    }
    fun checkLaunchOffer(continuation: Continuation): OfferDecision? {
        val frame: OfferContinuation
        if (continuation is OfferContinuation && (continuation.label and Int.MIN_VALUE) != 0) { frame = continuation; frame.label = continuation.label - Int.MIN_VALUE }
        else { frame = OfferContinuation(this, continuation) }
        val result = frame.result
        when (frame.label) {
            0 -> { RuntimeHelpers.throwOnFailure(result); return null }
            // Resumes with the stored launch record. No previous showing, or every-launch
            // frequency, means an offer.
            1 -> { RuntimeHelpers.throwOnFailure(result); val record = result as LaunchRecord; val lastShown = record.lastShownAt; val frequency = record.frequency
                // Otherwise the offer waits out the interval. For example, with intervalMillis
                // 1000 and the last showing 400 ms ago, it returns null; after 1000 ms it offers.
                if (lastShown != null && frequency != OfferFrequency.EVERY_LAUNCH) { if (System.currentTimeMillis() - lastShown < frequency.intervalMillis) return null }
                return OfferDecision.OFFER }
            else -> { Failures.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
        }
    }
    /**
     * Publishes a loading state. The placeholder comes from the start image, or, when there is
     * none and the request allows it, from the currently shown placeholder.
     */
    override fun onStart(image: ImageData?) { val request = primary as LoadRequest; val state = secondary as ImageStateHolder
        var placeholder: Placeholder? = if (image != null) CommonUtils.toPlaceholder(image, request.context) else null
        if (placeholder == null && (ExtrasReader.fromRequest(request, PlaceholderExtraKeys.USE_EXISTING_IMAGE) as Boolean)) { val current = state.currentPlaceholder(); if (current != null) placeholder = current }
        state.update(LoadingState(placeholder)) }
    override fun onError(image: ImageData) {}
    override fun onSuccess(image: ImageData) {}

    companion object {
        @JvmField
        val DEFAULT: MultiRoleHolder = MultiRoleHolder(ValuePair(0.0f, 0.0f), ValuePair(1.0f, 1.0f), 1.toByte())
        @JvmStatic
        fun forContentCapture(session: ContentCaptureSession, view: View): MultiRoleHolder { return MultiRoleHolder(19.toByte(), session, view, false) }
        @JvmStatic
        fun findLifecycle(request: LoadRequest): LifecycleHandle? { val target = request.target
            // A view target's own context is preferred over the request context.
            var context: Context? = if (target is ViewRequestTarget) target.getView().context else request.context
            // Unwraps ContextWrapper base contexts until one provides a lifecycle. The first
            // context that is neither returns null.
            while (context !is LifecycleSource) { if (context !is ContextWrapper) return null; context = context.baseContext }
            return (context as LifecycleSource).getLifecycle() }
        @JvmStatic
        fun isHardwareConfigAllowed(request: LoadRequest, config: Bitmap.Config?): Boolean {
            // Non-HARDWARE configs are always allowed. HARDWARE also needs the request's
            // allow-hardware extra.
            if (config == Bitmap.Config.HARDWARE) {
                if (ExtrasReader.fromRequest(request, ImageExtraKeys.ALLOW_HARDWARE) as Boolean) { val target = request.target
                    if (target !is ViewRequestTarget) return true
                    // For view targets, a view that is detached, or attached and hardware
                    // accelerated, allows it; an attached software-rendered view does not.
                    val view = target.getView(); if (!view.isAttachedToWindow || view.isHardwareAccelerated) return true }
                return false }
            return true
        }
    }
}

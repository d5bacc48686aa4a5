package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.os.Looper
import android.util.Range
import android.util.Size
import android.view.Surface
import android.view.WindowInsetsAnimation
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore

// The roles of TaggedHolder (the merged interfaces whose renamed names mean other things in the build).

/** An image reader (CameraX's ImageReaderProxy): its surface, size and format, and the images it gives. */
interface ImageReaderProxy {
    fun getHeight(): Int

    fun getWidth(): Int

    fun getImageFormat(): Int

    fun getMaxImages(): Int

    fun getSurface(): Surface

    fun acquireLatestImage(): ImageFrame?

    fun acquireNextImage(): ImageFrame?

    fun setOnImageAvailableListener(listener: ImageAvailableListener, executor: Executor)

    fun clearOnImageAvailableListener()

    fun close()
}

/** Told when a reader has an image to acquire. */
fun interface ImageAvailableListener {
    fun onImageAvailable(reader: ImageReaderProxy)
}

/** Hands a reader's image-available call on as the call of owner (a reader wrapping it). */
class ListenerRelay(
    @JvmField val owner: ImageReaderProxy,
    @JvmField val listener: ImageAvailableListener,
    @JvmField val kind: Int
) : ImageAvailableListener {
    override fun onImageAvailable(reader: ImageReaderProxy) {
        listener.onImageAvailable(owner)
    }
}

/** Boundaries of a text's segments (Compose's text segment finder): -1 when there is none. */
interface SegmentFinder {
    fun previousStartBoundary(start: Int): Int

    fun nextStartBoundary(end: Int): Int

    fun previousEndBoundary(start: Int): Int

    fun nextEndBoundary(end: Int): Int
}

/** A future's outcome (Guava's FutureCallback): its value, or why it failed. */
interface SurfaceFutureCallback {
    fun onSuccess(result: Any?)

    fun onFailure(e: Throwable)
}

/** The items a source gives for a request, and whether it can give them now. */
interface ItemSupplier {
    fun itemsFor(error: Int?): List<Any?>

    fun isAvailable(): Boolean
}

/** Requests waiting for their result: registered by id, completed when their result comes or all at once. */
interface RequestWaitList {
    fun register(id: Int, transformationInfo: FutureCompleter, listener: ResultListener)

    fun flushAll()

    fun completeFor(transformationInfo: FutureCompleter)
}

/** The outcome of parsing an instant. */
interface InstantParseResult {
    fun toInstant(): ParsedInstant
}

/** The completer of a future (CallbackToFutureAdapter.Completer): set gives it its value once. */
interface FutureCompleter {
    fun set(value: Any?): Boolean

    /** Completes the future with no value. */
    fun complete() {
        set(null)
    }
}

/** A request registered with a RequestRegistry: its id, its completer and who gets its result. */
class RegisteredRequest(
    @JvmField val id: Int,
    @JvmField val completion: FutureCompleter,
    @JvmField val listener: ResultListener
)

/** An instant: seconds since the epoch and the nanoseconds within the second. */
class ParsedInstant(@JvmField val epochSeconds: Long, @JvmField val nanos: Int)

/** Text that can't be parsed as a date or time; index is where the parse stopped. */
class DateTimeParseError(message: String, @JvmField val index: Int) : IllegalArgumentException(message)

/** The owner, key and scope of a stream (TaggedHolder kind 10). */
interface StreamOwner

interface StreamKey

interface StreamScope

/** The fallbacks that TaggedHolder kind 27 is made for (its deque of pending values). */
interface Fallbacks

/** An image output file's metadata (CameraX's ImageCapture.Metadata): mirroring and location. */
class CaptureMetadata(@JvmField val kind: Byte) {
    @JvmField var isReversedHorizontal = false
    @JvmField var isReversedVertical = false
    @JvmField var location: android.location.Location? = null

    override fun toString(): String =
        "Metadata{mIsReversedHorizontal=$isReversedHorizontal, mIsReversedVertical=$isReversedVertical, mLocation=$location}"
}

/** The platform's WindowInsetsAnimation.Bounds, which API 30 brought. */
object BoundsApi {
    @JvmStatic
    fun ensureAvailable() {
        check(android.os.Build.VERSION.SDK_INT >= 30) { "WindowInsetsAnimation.Bounds needs API 30" }
    }

    @JvmStatic
    fun newBounds(lower: android.graphics.Insets, upper: android.graphics.Insets): WindowInsetsAnimation.Bounds =
        WindowInsetsAnimation.Bounds(lower, upper)
}

/** Tags of a capture (CameraX's TagBundle): key to value. */
class Tags(@JvmField val tags: Map<String, Any?>) {
    companion object {
        @JvmField
        val EMPTY = Tags(emptyMap())
    }
}

/** A tag a reader puts on its next image: the key and the capture stages' ids (the first is used). */
class PendingTag(@JvmField val tagKey: String, @JvmField val stageIds: List<Int>)

/** An image's info: its tags and timestamp (CameraX's ImageInfo). */
class FrameInfoData(@JvmField val transform: Any?, @JvmField val tags: Tags, private val timestamp: Long) {
    fun getTimestamp(): Long = timestamp
}

/** The info a SettableFrame carries. */
class FrameInfo(@JvmField val data: FrameInfoData)

/** An image with its size and info set by its reader (CameraX's SettableImageProxy); closing it closes the image. */
class SettableFrame(@JvmField val frame: ImageFrame, size: Size, @JvmField val frameInfo: FrameInfo) :
    ImageFrame(frame.format, size.width, size.height, frame.rotationDegrees, frame.timestamp, *frame.planes) {
    override fun getInfo(): FrameInfoData = frameInfo.data

    override fun close() {
        super.close()
        frame.close()
    }
}

/** An audio track's state: its formats (items) and the selected one (-1 for none). */
class TrackState(@JvmField val items: List<Any?>, @JvmField val selectedIndex: Int) {
    fun formatAt(items: List<Any?>, index: Int): Any? = items[index]
}

/** The item of a track's selected format, for a request that may carry an error. */
class TrackItems(@JvmField val track: TrackState, @JvmField val error: Int?, @JvmField val index: Int, @JvmField val format: Any?) {
    companion object {
        @JvmStatic
        fun create(track: TrackState, error: Int?, index: Int, format: Any?): TrackItems = TrackItems(track, error, index, format)
    }
}

/** A flow's collector that hands on what it gets: mapped (5), filtered (8) or transformed into any number (11). */
class CollectorAdapter(
    @JvmField val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    @JvmField val function: Any,
    @JvmField val kind: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> downstream.emit((function as ValueTransform).applyValue(value))
            8 -> if ((function as ValuePredicate).test(value)) downstream.emit(value)
            else -> (function as SharedTransform).transform(downstream, value)
        }
    }
}

/** Whether a value passes a filter. */
fun interface ValuePredicate {
    suspend fun test(value: Any?): Boolean
}

/** A transform step: emits what it makes of a value to the collector. */
fun interface SharedTransform {
    suspend fun transform(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, value: Any?)
}

/** A shared flow's source, collected by a FlowCollector. */
interface SharedFlowSource {
    suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>)
}

// Stream specs (CameraX's supported surface combinations), as TaggedHolder.buildStreamConfig asks them.

/** The camera a stream spec is built for: its id, its sensor and its output sizes per format. */
interface CameraInfoView {
    fun getCameraId(): String

    fun getSensorRect(): Rect?

    fun getOutputSizes(format: Int): List<Size>
}

object Rects {
    @JvmStatic
    fun toSize(rect: Rect): Size = Size(rect.width(), rect.height())
}

/** A camera config's factory of the configs of use cases by their capture type; EMPTY has none. */
fun interface ConfigFactory {
    fun getConfig(captureType: Any?): ConfigSource?

    companion object {
        @JvmField
        val EMPTY = ConfigFactory { null }
    }
}

/** The default config of a use case. */
fun interface DefaultConfigProvider {
    fun defaultConfig(useCase: UseCase): ConfigSource?
}

/** A use case's configs: the camera's one for it (primary) and its default (secondary). */
class ConfigPair(@JvmField val primary: ConfigSource?, @JvmField val secondary: ConfigSource?)

object UseCaseConfigs {
    /** Each use case's configs; a frame rate range that is set becomes the camera's target rate. */
    @JvmStatic
    fun collectConfigs(
        useCases: List<UseCase>,
        factory: ConfigFactory,
        provider: DefaultConfigProvider,
        range: Range<Int>
    ): Map<UseCase, ConfigPair> {
        val configs = LinkedHashMap<UseCase, ConfigPair>()
        for (useCase in useCases) {
            var primary = factory.getConfig(useCase.settings.getCaptureType())
            if (range != StreamSpec.FRAME_RATE_UNSPECIFIED) {
                val withRange = ValueStore()
                primary?.getOptions()?.forEach { (key, value) -> withRange.insert(key as ConfigOption, value) }
                withRange.insert(ConfigSource.OPTION_TARGET_FRAME_RATE, range)
                primary = withRange
            }
            configs[useCase] = ConfigPair(primary, provider.defaultConfig(useCase))
        }
        return configs
    }
}

/** The merged config of each use case for a camera (kind 6). */
class ConfigLookup(
    @JvmField val configs: Map<UseCase, ConfigPair>,
    @JvmField val cameraInfo: CameraInfoView,
    @JvmField val kind: Byte
) {
    fun configFor(useCase: UseCase): ConfigSource {
        val pair = configs[useCase]
        return useCase.mergeConfigs(cameraInfo, pair?.primary, pair?.secondary)
    }
}

/** A use case's video or preview stabilization. */
enum class StabilizationMode {
    UNSPECIFIED, OFF, ON, PREVIEW;

    companion object {
        @JvmField
        val OPTION = ConfigOption("camerax.core.useCase.stabilizationMode", StabilizationMode::class.java, UNSPECIFIED)
    }
}

object UseCaseUtils {
    /** The stabilization the use cases ask: preview stabilization before video stabilization, else none. */
    @JvmStatic
    fun resolveStabilizationMode(useCases: List<UseCase>, lookup: ConfigLookup): StabilizationMode {
        var mode = StabilizationMode.UNSPECIFIED
        for (useCase in useCases) {
            when (lookup.configFor(useCase).retrieveOption(StabilizationMode.OPTION, StabilizationMode.UNSPECIFIED)) {
                StabilizationMode.PREVIEW -> return StabilizationMode.PREVIEW
                StabilizationMode.ON -> mode = StabilizationMode.ON
                StabilizationMode.OFF -> if (mode == StabilizationMode.UNSPECIFIED) mode = StabilizationMode.OFF
                else -> {}
            }
        }
        return mode
    }

    @JvmStatic
    fun hasVideoCapture(useCases: List<UseCase>): Boolean =
        useCases.any { it.settings.getCaptureType() == UseCaseKind.VIDEO_CAPTURE }

    @JvmStatic
    fun checkMainThread() {
        Conditions.checkState("Not in application's main thread", Looper.myLooper() == Looper.getMainLooper())
    }
}

/** A dynamic range: its encoding and bit depth. */
data class DynamicRangeValue(@JvmField val encoding: Int, @JvmField val bitDepth: Int) {
    companion object {
        @JvmField
        val SDR = DynamicRangeValue(1, 8)

        @JvmField
        val HDR = DynamicRangeValue(2, 10)

        /** The dynamic range a use case asks. */
        @JvmField
        val OPTION = ConfigOption("camerax.core.imageInput.inputDynamicRange", DynamicRangeValue::class.java, SDR)
    }
}

/** A stream's spec: its resolution, dynamic range, frame rate range and implementation options. */
class StreamSpec(
    @JvmField val resolution: Size,
    @JvmField val dynamicRange: DynamicRangeValue,
    @JvmField val expectedFrameRateRange: Range<Int>,
    @JvmField val implementationOptions: Any?
) {
    fun getResolution(): Size = resolution

    companion object {
        @JvmField
        val FRAME_RATE_UNSPECIFIED: Range<Int> = Range(0, 0)
    }
}

/** A surface already attached to the camera's session, described for the combination check. */
data class AttachedSurfaceInfo(
    @JvmField val surfaceConfig: SurfaceSlot,
    @JvmField val imageFormat: Int,
    @JvmField val size: Size,
    @JvmField val dynamicRange: DynamicRangeValue,
    @JvmField val captureTypes: List<Any?>,
    @JvmField val implementationOptions: Any?,
    @JvmField val sessionType: Int,
    @JvmField val targetFrameRate: Range<Int>,
    @JvmField val isStrictFrameRateRequired: Boolean,
    @JvmField val config: Any?
)

/** A surface of a combination: its format type (0 PRIV, 1 YUV, 2 JPEG, 3 RAW) and size class (index into SIZE_CLASSES). */
data class SurfaceSlot(@JvmField val configType: Int, @JvmField val sizeClass: Int, @JvmField val streamUseHint: Int)

/** The surface combinations of the cameras, by camera id. */
class SurfaceManager {
    @JvmField val lock = Any()
    @JvmField val combinationsByCamera: MutableMap<String, SurfaceCombination> = LinkedHashMap()
}

/** The sizes of a camera's size classes (CameraX's SurfaceSizeDefinition). */
data class SizeDefinition(
    @JvmField val analysisSize: Size,
    @JvmField val sizeMap720p: Map<Int, Size>,
    @JvmField val previewSize: Size,
    @JvmField val sizeMap1440p: Map<Int, Size>,
    @JvmField val recordSize: Size,
    @JvmField val maxSizeMap: Map<Int, Size>,
    @JvmField val max4x3SizeMap: Map<Int, Size>,
    @JvmField val ultraMaxSizeMap: Map<Int, Size>,
    @JvmField val uhdSizeMap: Map<Int, Size>
)

/** The preview size: the display's, at most 1080p; kept in cachedPreviewSize. */
class SizeDefinitionSource {
    @JvmField val lock = Any()
    @JvmField var cachedPreviewSize: Size? = null

    fun computePreviewSize(): Size {
        val metrics = Resources.getSystem().displayMetrics
        val longSide = maxOf(metrics.widthPixels, metrics.heightPixels)
        val shortSide = minOf(metrics.widthPixels, metrics.heightPixels)
        return if (longSide * shortSide > 1920 * 1080) Size(1920, 1080) else Size(longSide, shortSide)
    }

    fun getPreviewSize(): Size = synchronized(lock) {
        cachedPreviewSize ?: computePreviewSize().also { cachedPreviewSize = it }
    }
}

/** The sizes a camera can stream at high speed. */
class HighSpeedResolver(@JvmField val supportedSizes: Lazy<List<Size>>)

/** Chooses each new surface's dynamic range: the one its config asks. */
class DynamicRangeResolver {
    fun resolve(
        attached: List<AttachedSurfaceInfo>,
        configs: List<ConfigSource>,
        order: List<Any?>
    ): Map<ConfigSource, DynamicRangeValue> {
        val ranges = LinkedHashMap<ConfigSource, DynamicRangeValue>()
        for (index in order) {
            val config = configs[(index as Number).toInt()]
            ranges[config] = config.retrieveOption(DynamicRangeValue.OPTION, DynamicRangeValue.SDR) as DynamicRangeValue
        }
        return ranges
    }
}

/** What a stream combination is asked for (CameraX's FeatureSettings). */
data class FeatureComboQuery(
    @JvmField val cameraMode: Int,
    @JvmField val requiredMaxBitDepth: Int,
    @JvmField val hasVideoCapture: Boolean,
    @JvmField val stabilizationMode: StabilizationMode,
    @JvmField val is10BitRequired: Boolean,
    @JvmField val isHighSpeed: Boolean,
    @JvmField val featureCombo: Boolean,
    @JvmField val isFeatureComboInvocation: Boolean,
    @JvmField val targetFrameRate: Range<Int>,
    @JvmField val isStrictFrameRateRequired: Boolean
) {
    companion object {
        /** The query for an invocation with or without the feature combination; bit 8 of mask set keeps the frame rate. */
        @JvmStatic
        fun copyWith(query: FeatureComboQuery, featureComboInvocation: Boolean, targetFrameRate: Range<Int>?, mask: Int): FeatureComboQuery =
            query.copy(
                isFeatureComboInvocation = featureComboInvocation,
                targetFrameRate = if (mask and 0x100 == 0 && targetFrameRate != null) targetFrameRate else query.targetFrameRate
            )
    }
}

/** The specs found: of the new configs, of the attached surfaces, and the highest frame rate they allow. */
class StreamSpecResolution(
    @JvmField val newUseCaseSpecs: Map<ConfigSource, StreamSpec>,
    @JvmField val attachedSpecs: Map<AttachedSurfaceInfo, StreamSpec>,
    @JvmField val frameRateLimit: Int
)

/** The stream specs of the use cases and the highest frame rate they allow. */
class StreamSpecsResult(@JvmField val specs: Map<*, *>, @JvmField val frameRateLimit: Int)

object HighSpeedSizes {
    /** The sizes in every list, in the first list's order. */
    @JvmStatic
    fun commonSizes(lists: List<Any?>): List<Any?> {
        if (lists.isEmpty()) return emptyList()
        val common = ArrayList((lists[0] as List<*>))
        for (list in lists.drop(1)) {
            common.retainAll((list as List<*>).toSet())
        }
        return common
    }
}

/** A camera's supported surface combinations (CameraX's SupportedSurfaceCombination). */
class SurfaceCombination(@JvmField val cameraInfo: CameraInfoView) {
    @JvmField val sizeDefinitionSource = SizeDefinitionSource()
    @JvmField var sizeDefinition: SizeDefinition? = null
    @JvmField val highSpeedResolver = HighSpeedResolver(lazy { cameraInfo.getOutputSizes(android.graphics.ImageFormat.PRIVATE) })
    @JvmField val dynamicRangeResolver = DynamicRangeResolver()
    @JvmField var isPreviewStabilizationSupported = false
    /** The query the last lookup was made for. */
    @JvmField var currentQuery: FeatureComboQuery? = null

    /** The sizes of the size classes: the preview size, 640x480 analysis, and the largest output sizes by format. */
    fun refreshSizeDefinition() {
        val preview = sizeDefinitionSource.getPreviewSize()
        val maxSizes = LinkedHashMap<Int, Size>()
        for (format in intArrayOf(android.graphics.ImageFormat.PRIVATE, android.graphics.ImageFormat.YUV_420_888, android.graphics.ImageFormat.JPEG)) {
            cameraInfo.getOutputSizes(format).maxByOrNull { it.width.toLong() * it.height }?.let { maxSizes[format] = it }
        }
        val record = maxSizes.values.firstOrNull { it.width <= 1920 && it.height <= 1080 } ?: Size(1920, 1080)
        sizeDefinition = SizeDefinition(Size(640, 480), emptyMap(), preview, emptyMap(), record, maxSizes, maxSizes, maxSizes, emptyMap())
    }

    fun currentSizeDefinition(): SizeDefinition {
        if (sizeDefinition == null) refreshSizeDefinition()
        return sizeDefinition!!
    }

    fun applyQuery(query: FeatureComboQuery) {
        currentQuery = query
    }

    /** A surface's format type and size class: 0 up to the analysis size, 1 up to the preview, 2 up to recording, 3 above. */
    fun transformSurfaceConfig(cameraMode: Int, imageFormat: Int, size: Size, streamUseHint: Int): SurfaceSlot {
        val type = when (imageFormat) {
            android.graphics.ImageFormat.YUV_420_888 -> 1
            android.graphics.ImageFormat.JPEG -> 2
            android.graphics.ImageFormat.RAW_SENSOR -> 3
            else -> 0
        }
        val definition = currentSizeDefinition()
        val area = size.width.toLong() * size.height
        val sizeClass = when {
            area <= definition.analysisSize.width.toLong() * definition.analysisSize.height -> 0
            area <= definition.previewSize.width.toLong() * definition.previewSize.height -> 1
            area <= definition.recordSize.width.toLong() * definition.recordSize.height -> 2
            else -> 3
        }
        return SurfaceSlot(type, sizeClass, streamUseHint)
    }

    /**
     * The specs of the new configs (each the first, largest, of its candidate sizes) and of the
     * attached surfaces, all at the query's frame rate; throws IllegalArgumentException when a
     * config has no candidate size.
     */
    fun findStreamSpecs(
        query: FeatureComboQuery,
        attached: List<AttachedSurfaceInfo>,
        candidates: Map<ConfigSource, Any?>,
        configs: List<ConfigSource>,
        order: List<Any?>,
        dynamicRanges: Map<ConfigSource, DynamicRangeValue>
    ): StreamSpecResolution {
        val fps = query.targetFrameRate
        val newSpecs = LinkedHashMap<ConfigSource, StreamSpec>()
        for (index in order) {
            val config = configs[(index as Number).toInt()]
            val sizes = candidates[config] as List<*>?
            val size = sizes?.firstOrNull() as Size?
                ?: throw IllegalArgumentException("No supported surface combination is found for camera device - Id : ${cameraInfo.getCameraId()}")
            newSpecs[config] = StreamSpec(size, dynamicRanges[config] ?: DynamicRangeValue.SDR, fps, null)
        }
        val attachedSpecs = LinkedHashMap<AttachedSurfaceInfo, StreamSpec>()
        for (info in attached) {
            attachedSpecs[info] = StreamSpec(info.size, info.dynamicRange, fps, info.implementationOptions)
        }
        val limit = if (fps == StreamSpec.FRAME_RATE_UNSPECIFIED) Int.MAX_VALUE else fps.upper
        return StreamSpecResolution(newSpecs, attachedSpecs, limit)
    }

    companion object {
        /** range merged into merged: either when the other is unspecified, else their overlap (equal when strict). */
        @JvmStatic
        fun mergeFrameRates(range: Range<Int>, merged: Range<Int>, strict: Boolean): Range<Int> {
            if (merged == StreamSpec.FRAME_RATE_UNSPECIFIED) return range
            if (range == StreamSpec.FRAME_RATE_UNSPECIFIED) return merged
            if (strict) {
                require(range == merged) { "All strict frame rates should be the same: $range, $merged" }
                return merged
            }
            return try {
                merged.intersect(range)
            } catch (e: IllegalArgumentException) {
                merged
            }
        }
    }
}

/**
 * The candidate sizes of a config on a camera (first, a CameraInfoView; second, the sensor size or
 * null): the camera's output sizes of its format, largest first, within the sensor. As a pair of a
 * surface processor's callback, first is where its output goes.
 */
class SupportedSizeLookup(@JvmField val first: Any?, @JvmField val second: Any?) {
    fun getSupportedSizes(config: ConfigSource): List<Size> {
        val sensor = second as Size?
        return (first as CameraInfoView).getOutputSizes(config.getInputFormat())
            .filter { sensor == null || (it.width <= sensor.width && it.height <= sensor.height) || (it.width <= sensor.height && it.height <= sensor.width) }
            .sortedByDescending { it.width.toLong() * it.height }
    }
}

// A future's callbacks (TaggedHolder's onSuccess and onFailure).

/** A surface processor node's holder: the processor's state (2 released). */
class SurfaceProcessorHolder(@JvmField var state: Int)

object States {
    @JvmStatic
    fun describe(state: Int): String = when (state) {
        0 -> "NOT_INITIALIZED"
        1 -> "INITIALIZED"
        2 -> "RELEASED"
        else -> "UNKNOWN($state)"
    }
}

/** A camera request cancelled before it finished. */
class RequestCancelledException(message: String?) : Exception(message)

/** Takes a result. */
fun interface ResultConsumer {
    fun accept(value: Any?)
}

/** A surface request's outcome: its code (0 used, 1 will not be used, 3 already provided...) and the surface. */
class SurfaceResult(@JvmField val code: Int, @JvmField val surface: Surface)

/** A processed surface, handed to its edge's sink. */
class ProcessedSurface(@JvmField val surface: Surface)

/** A capture submission: the permit released once it is done, and its holder (the callbacks third). */
class CaptureSubmission(@JvmField val first: Semaphore, @JvmField val second: Triple<Any?, Any?, Any?>)

/** A capture session's state: closed once it is closed. */
class CaptureSessionState {
    @JvmField var isClosed = false
}

/** A capture request's config: its tags. */
class CaptureRequestConfig(@JvmField val tagBundle: Tags)

/** The callbacks of a capture: where errors go. */
class CaptureCallbacks(@JvmField val errorListener: ResultConsumer)

/** A texture view's surface callback and the view it belongs to. */
class TextureViewCallback(@JvmField val owner: TextureViewHost)

/** A texture view implementation: the completer of its pending surface request. */
class TextureViewHost {
    @JvmField var pendingCompleter: FutureCompleter? = null
}

/** A use case that shares one stream among its children (CameraX's StreamSharing). */
class SharedUseCase(settings: ConfigSource, @JvmField val childGroup: UseCaseGroup) : UseCase(settings)

/** The use cases of a group. */
class UseCaseGroup(@JvmField val members: HashSet<UseCase>)

// The stored cycle modes (TaggedHolder.cycleState).

/** The modes a stored state steps through, each with its stored code. */
enum class CycleMode(@JvmField val code: Int) {
    OFF(0), ON(1), AUTO(2);

    companion object {
        @JvmStatic
        fun ofCode(code: Int): CycleMode = entries.firstOrNull { it.code == code } ?: OFF
    }
}

/** A stored state: its key and mode. */
class StoredState(@JvmField val key: String, @JvmField val mode: CycleMode)

/** The database of the stored states (table cycle_state: key, mode). */
class StateDao(@JvmField val database: RoomDatabaseRef)

/**
 * The stored states by key (first, the DAO they are read through): find reads one, refresh reads
 * it again into entries, the states last read.
 */
class ModeStore(@JvmField val first: StateDao) {
    @JvmField val entries: MutableMap<String, StoredState> = java.util.concurrent.ConcurrentHashMap()

    suspend fun find(key: String): Any? =
        Transactions.execute(UpdateStateBlock(0, key, 0), first.database, true, false)

    suspend fun refresh(key: String) {
        val state = find(key) as StoredState?
        if (state == null) entries.remove(key) else entries[key] = state
    }
}

/** The statements of the stored states: the read of a key's state (0) and the write of its mode's code (1). */
class UpdateStateBlock(@JvmField val code: Int, @JvmField val key: String, @JvmField val kind: Byte) : (Stream) -> Any? {
    override fun invoke(connection: Stream): Any? {
        if (kind.toInt() == 0) {
            connection.prepare("SELECT mode FROM cycle_state WHERE key = ?").use { statement ->
                statement.bindText(key, 1)
                return if (statement.step()) StoredState(key, CycleMode.ofCode(statement.getLong(0).toInt())) else null
            }
        }
        connection.prepare("UPDATE cycle_state SET mode = ? WHERE key = ?").use { statement ->
            statement.bindLong(code.toLong(), 1)
            statement.bindText(key, 2)
            statement.step()
        }
        return null
    }
}

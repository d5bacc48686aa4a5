package unnamed

/** What is known of a camera: whether it has a flash unit, and the same as its characteristics (metadata). */
fun interface CameraProperties {
    fun flashAvailable(): Boolean

    val metadata: CameraMetadataImpl
        get() = CameraMetadataImpl(mapOf(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE to flashAvailable()))
}

/** A camera's characteristics by key (camera-pipe's CameraMetadata); get gives null for a key it lacks. */
class CameraMetadataImpl(@JvmField val values: Map<android.hardware.camera2.CameraCharacteristics.Key<*>, Any?>) {
    operator fun get(key: android.hardware.camera2.CameraCharacteristics.Key<*>): Any? = values[key]
}

/** A camera's capture side: the request processor its captures go through. */
class CaptureInfo(@JvmField val frameTimer: FrameTimer)

/** The scope a camera's follow-up work is launched in. */
class ThreadingConfig(@JvmField val scope: kotlinx.coroutines.CoroutineScope)

/** Submits still-capture requests: capture mode, capture tasks and the requests themselves. */
interface CaptureRequestHandler {
    fun setMode(i: Int)

    fun createCaptureTask(i: Int, i2: Int): CaptureTask

    suspend fun submitRequests(list: List<CaptureConfig>, i: Int, options: RequestOptions, i2: Int, i3: Int, i4: Int): List<*>
}

/** A capture of [mode] and [format] through [processor]. */
class CaptureTask(@JvmField val processor: FrameTimer, @JvmField val mode: Int, @JvmField val format: Int)

/** One still capture's config: its flash type (-1 when none is set). */
class CaptureConfig(@JvmField val flashType: Int)

/** The options of a capture request. */
interface RequestOptions

/** A camera's flags by kind: 1, whether it has a flash unit (so a torch). */
class CameraFlagLambda(@JvmField val properties: CameraProperties, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = properties.flashAvailable()
}

/** An Action by kind over an owner: 12 gives an ImageCaptureRequestProcessor's request processor (its camera's). */
fun Action(owner: Any?, kind: Int): Action = Action { (owner as ImageCaptureRequestProcessor).cameraInfo.frameTimer }

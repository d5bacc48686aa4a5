package unnamed

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import java.io.InputStream
import java.nio.ByteBuffer
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** An animation that approaches a target by decay (a snap's approach), scrolling on the way. */
interface ApproachAnimation {
    fun animateValue(strategy: ScrollingScope, from: Float?, to: Float?, lastDisplayedValue: StepCallback, continuation: ApproachContinuation): Any?
}

/** The outcome of an animation: the distance it didn't cover and its state at the end. */
class AnimationOutcome(@JvmField val remaining: Float, @JvmField val state: AnimationState)

object DecayAnimator {
    /**
     * Decays [state] (from its value and velocity) and scrolls [scope] by each step's change,
     * telling [onStep] what was scrolled; it stops early when a scroll is cut short. Gives the
     * AnimationOutcome: how much of [target] is left.
     */
    @JvmStatic
    fun animateDecay(scope: ScrollingScope, target: Float, state: AnimationState, spec: DecaySpec, onStep: StepCallback, cont: ApproachContinuation): Any? {
        val body: suspend () -> Any? = {
            var previous = state.value
            var covered = 0f
            suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                Animations.animateDecay(state, spec, false, { s ->
                    val delta = s.value - previous
                    previous = s.value
                    val consumed = scope.scrollBy(delta)
                    covered += consumed
                    onStep.invoke(consumed)
                    if (Math.abs(delta - consumed) > 0.5f) s.isRunning = false
                }, c)
            }
            AnimationOutcome(target - covered, state)
        }
        return body.startCoroutineUninterceptedOrReturn(cont)
    }
}

/** Turns a value into a future of its result. */
interface AsyncTransform {
    fun apply(t: Any?): FutureResult
}

/** A plain function of a value. */
fun interface ValueTransform {
    fun applyValue(t: Any?): Any?
}

object FutureHelpers {
    /** A future done with [value]. */
    @JvmStatic
    fun immediate(value: Any?): FutureResult = ImmediateFuture(value, 0)
}

/** An image plane's bytes and strides. */
interface PlaneAccess {
    fun getBuffer2(): ByteBuffer
    fun getPixelStride2(): Int
    fun getRowStride2(): Int
}

/** Attaches a completer to a future it makes (CallbackToFutureAdapter.Resolver); gives a tag for it. */
interface CompleterResolver {
    fun provide(completer: ResultCompleter): Any
}

/** A future chain: the completer it was given (one only). */
class FutureChainBase {
    @JvmField var completer: ResultCompleter? = null
}

/** A context wrapper's base context. */
interface ContextProvider {
    fun getDelegate(): ContextRef
}

/** A context as a wrapper hands it on. */
interface ContextRef

/** A popup anchor's offset now. */
fun interface OffsetSource {
    fun current(): Any?
}

object AxisMath {
    /**
     * Where content of [size] starts along an axis of [window] from [start]: kept inside the window
     * (at its far edge when it doesn't fit), mirrored for right to left.
     */
    @JvmStatic
    fun place(start: Int, size: Int, window: Int, leftToRight: Boolean): Int {
        val from = if (leftToRight) start else window - start - size
        return from.coerceAtMost(window - size).coerceAtLeast(0)
    }
}



/** The value of a holder that holds nothing. */
object EmptyValue {
    @JvmField val INSTANCE: Any = EmptyValue
}

/** The camera's quirks (camera2 and core): the device's quirk registry. */
object CameraQuirkRegistry {
    @JvmStatic
    fun getQuirks(): QuirkSet = QuirkRegistry.instance()
}

object CoreQuirkRegistry {
    @JvmField val quirks: QuirkSet = QuirkRegistry.instance()
}

/** The JPEG metadata quirk of the device's quirks, if it has it. */
class QuirkHolder(quirks: QuirkSet) {
    @JvmField val quirk: Any? = quirks.get(IncorrectJpegMetadataQuirk::class.java)
}

/** A resource closed when no longer needed. */
fun interface ClosableResource {
    fun close()
}

/** The packed text unit: its type (bits 32 to 39) and value (the low 32 bits' float). */
object TextUnitBits {
    @JvmStatic
    fun getType(packed: Long): Long = packed and 0xff00000000L

    @JvmStatic
    fun getValue(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
}

/** An image as a capture pipeline hands it on: its data (an ImageFrame or JPEG bytes), Exif, format, size, crop, rotation, transform and capture result. */
class ImagePacket(
    @JvmField val data: Any?,
    @JvmField val exif: ExifData?,
    @JvmField val format: Int,
    @JvmField val size: Size,
    @JvmField val cropRect: Rect,
    @JvmField val rotationDegrees: Int,
    @JvmField val sensorToBufferTransform: Matrix,
    @JvmField val captureResult: Any?,
)

/** A capture's processing input: its image and the JPEG quality asked for. */
class ProcessingInput(@JvmField val packet: ImagePacket, @JvmField val jpegQuality: Int)

/** Encoding an image failed. */
class EncodeException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** Reads an image's Exif from a stream. */
class ExifStreamReader(@JvmField val stream: InputStream)

/** An image's Exif (read with the platform's ExifInterface). */
class ExifData(reader: ExifStreamReader) {
    @JvmField val exif = android.media.ExifInterface(reader.stream)
}

object ImageHelpers {
    /** Whether a use case records video (none of this app's use cases does). */
    @JvmStatic
    fun isVideoCapture(useCase: Any?): Boolean = useCase?.javaClass?.simpleName == "VideoCapture"

    /** A YUV_420_888 frame's [crop] as JPEG at [quality], rotated by [rotationDegrees] in its Exif orientation. */
    @JvmStatic
    @Throws(EncodeException::class)
    fun encodeYuvToJpeg(frame: ImageFrame, crop: Rect, quality: Int, rotationDegrees: Int): ByteArray {
        val nv21 = try {
            toNv21(frame)
        } catch (e: RuntimeException) {
            throw EncodeException("YUV frame not readable", e)
        }
        val yuv = android.graphics.YuvImage(nv21, android.graphics.ImageFormat.NV21, frame.width, frame.height, null)
        val out = java.io.ByteArrayOutputStream()
        if (!yuv.compressToJpeg(crop, quality, out)) throw EncodeException("YuvImage failed to encode")
        return try {
            withExifOrientation(out.toByteArray(), rotationDegrees)
        } catch (e: java.io.IOException) {
            throw EncodeException("Exif orientation not written", e)
        }
    }

    /** The JPEG [jpeg] with its Exif orientation set for [rotationDegrees]. */
    private fun withExifOrientation(jpeg: ByteArray, rotationDegrees: Int): ByteArray {
        val orientation = when (((rotationDegrees % 360) + 360) % 360) {
            90 -> android.media.ExifInterface.ORIENTATION_ROTATE_90
            180 -> android.media.ExifInterface.ORIENTATION_ROTATE_180
            270 -> android.media.ExifInterface.ORIENTATION_ROTATE_270
            else -> android.media.ExifInterface.ORIENTATION_NORMAL
        }
        val file = java.io.File.createTempFile("frame", ".jpg")
        try {
            file.writeBytes(jpeg)
            val exif = android.media.ExifInterface(file.absolutePath)
            exif.setAttribute(android.media.ExifInterface.TAG_ORIENTATION, orientation.toString())
            exif.saveAttributes()
            return file.readBytes()
        } finally {
            file.delete()
        }
    }

    /** The frame's Y, U and V planes as NV21 (the Y rows, then V and U interleaved at half size). */
    private fun toNv21(frame: ImageFrame): ByteArray {
        val width = frame.width
        val height = frame.height
        val planes = frame.getPlanes()
        val out = ByteArray(width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2))
        var index = 0
        val y = planes[0]
        for (row in 0 until height) {
            for (col in 0 until width) {
                out[index++] = y.buffer.get(row * y.rowStride + col * y.pixelStride)
            }
        }
        val u = planes[1]
        val v = planes[2]
        for (row in 0 until (height + 1) / 2) {
            for (col in 0 until (width + 1) / 2) {
                out[index++] = v.buffer.get(row * v.rowStride + col * v.pixelStride)
                out[index++] = u.buffer.get(row * u.rowStride + col * u.pixelStride)
            }
        }
        return out
    }
}

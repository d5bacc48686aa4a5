/*
 * Acts in one of several roles, chosen by which constructor filled its four untyped fields: a
 * camera frame analyzer that finds a document quad and judges darkness, a multi-camera check,
 * decay-animation target and velocity math, and a bridge that passes pointer events to an Android
 * view. Each method casts the fields to the types its role expects, so calling a method on an
 * instance built for another role fails on that cast or on a null. In the analyzer role, analyze
 * publishes a FrameAnalysis into the MutableStateFlow held in pointerInput, and
 * movementEventCaptor exposes that flow read-only. In the pointer role, results holds the dispatch
 * Mode and pointerInput holds the event that started the current dispatch.
 */
package unnamed

import android.hardware.camera2.CaptureResult
import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import java.util.Objects
import kotlin.math.exp
import kotlin.math.sign
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BrightnessGestureHandler : ImageAnalyzer, PointerModifier {

    companion object {
        @JvmField
        var instanceCount: Int = 0
    }

    @JvmField
    var scanner: Any? = null

    @JvmField
    var results: Any? = null

    @JvmField
    var pointerInput: Any? = null

    @JvmField
    var movementEventCaptor: Any? = null

    /**
     * Analyzer role: the scanner runs detection, each detection passes through update on
     * NativeResultHolder(0, 0), and the flow starts with an empty FrameAnalysis.
     */
    constructor(docScanner: DocumentScanner) {
        scanner = docScanner
        results = NativeResultHolder(0, 0)
        val state = MutableStateFlow(FrameAnalysis())
        pointerInput = state
        movementEventCaptor = state.asStateFlow()
    }

    /**
     * Generic four-slot form; the LayoutSource constructor calls it with the two selectors and a
     * null handler.
     */
    constructor(first: Any?, second: Any?, third: Any?, handler: SelectionHandler?) {
        scanner = first
        results = second
        pointerInput = third
        movementEventCaptor = handler
    }

    constructor(
        primary: PrimaryComponent,
        secondary: SecondaryComponent,
        group: ComponentGroup,
        config: ComponentConfig
    ) {
        scanner = primary
        results = secondary
        pointerInput = group
        movementEventCaptor = config
    }

    /**
     * Decay role: only scanner is set, so calculateTargetValue and calculateVelocity create their
     * output vectors lazily in movementEventCaptor and pointerInput.
     */
    constructor(decaySpec: DecaySpec) {
        scanner = decaySpec
    }

    constructor(source: LayoutSource) : this(source, FirstSelector, SecondSelector, null)

    constructor()

    /**
     * In the camera role movementEventCaptor holds a lazily computed Boolean, and idle means that
     * flag is false.
     */
    override fun isIdle(): Boolean = !((movementEventCaptor as Lazy<*>).value as Boolean)

    override fun analyze(image: ImageFrame) {
        val height = image.height
        val width = image.width
        try {
            // Only plane 0 is read, and its rowStride maps a (row, column) pair to a byte offset,
            // so any padding at the end of each row is never sampled.
            val plane = image.getPlanes()[0]
            val buffer = plane.buffer
            // The bytes are copied out so they stay readable after image.close() in the finally
            // block.
            val data = ByteArray(buffer.remaining())
            buffer.get(data)
            val frame = FrameSource(width, height, plane.rowStride, data)
            val rotation = image.rotationDegrees
            // A detection failure is logged and treated as no document, so the flow still receives
            // an update for this frame.
            val detection: NormalizedQuad? = try {
                val scan = (scanner as DocumentScanner).detectFromBuffer(frame)
                scan?.corners
            } catch (e: Exception) {
                Logger2.error()
                null
            }
            val results1 = (results as NativeResultHolder).update(detection)
            val state = pointerInput as MutableStateFlow<FrameAnalysis>
            // The corners are rotated by the frame's rotationDegrees before publishing, and the
            // raw rotation value is published with them.
            val rotated = if (results1 != null) rotateQuad(results1, rotation) else null
            val rowStride = plane.rowStride
            // Average luminance sampled on an 8-pixel grid.
            var sum = 0L
            var count = 0
            // For a 640x480 frame this reads 80 x 60 = 4800 samples, and the 0xff mask turns each
            // signed byte back into a value from 0 to 255.
            for (row in 0 until height step 8) {
                for (column in 0 until width step 8) {
                    sum += (data[row * rowStride + column].toInt() and 0xff).toLong()
                    count++
                }
            }
            // A frame counts as dark when the mean sample is below 45 on the 0 to 255 scale; an
            // empty frame (count 0) gives a mean of 0 and so counts as dark.
            val isDark = (if (count == 0) 0.0 else sum.toDouble() / count) < 45.0
            state.value = FrameAnalysis(rotated, isDark, rotation)
        } finally {
            // The image is closed on every path, including when sampling or publishing throws.
            image.close()
        }
    }

    /**
     * Must run on the main thread. It closes the primary surface, then the extra surface if one
     * exists, then the secondary surface only when there is more than one output; each
     * ReleaseRunnable, tagged 0, 1 or 2, runs on a direct executor once that surface's termination
     * future completes.
     */
    fun release() {
        MainThread.check()
        val bundle = pointerInput as SurfaceBundle
        MainThread.check()
        val surfaces = bundle.processor as SurfaceSet?
        Objects.requireNonNull(surfaces)
        val primary = bundle.primaryOutput as OutputSurface?
        Objects.requireNonNull(primary)
        val secondary = bundle.secondaryOutput as OutputSurface?
        val first = surfaces!!.primarySurface
        Objects.requireNonNull(first)
        first!!.close()
        val firstAgain = surfaces.primarySurface
        Objects.requireNonNull(firstAgain)
        FutureUtils.nonCancellable(firstAgain!!.terminationFuture)
            .addListener(ReleaseRunnable(primary, 0.toByte()), DirectExecutors.get())

        val extra = surfaces.extraSurface
        if (extra != null) {
            extra.close()
            FutureUtils.nonCancellable(surfaces.extraSurface!!.terminationFuture)
                .addListener(ReleaseRunnable(null, 1.toByte()), DirectExecutors.get())
        }

        if (surfaces.outputs.size > 1) {
            val second = surfaces.secondarySurface
            if (second != null) {
                second.close()
                FutureUtils.nonCancellable(surfaces.secondarySurface!!.terminationFuture)
                    .addListener(ReleaseRunnable(secondary, 2.toByte()), DirectExecutors.get())
            }
        }
    }

    override suspend fun checkActiveCamera(session: CameraSession): Boolean {
        val enabled = movementEventCaptor as Lazy<*>
        var wide: Boolean? = null
        val fallback = true
        // When the lazy flag is false, or below API 29 where
        // LOGICAL_MULTI_CAMERA_ACTIVE_PHYSICAL_ID does not exist, the camera is accepted without a
        // check.
        if (!(enabled.value as Boolean)) {
            return true
        }
        if (Build.VERSION.SDK_INT < 29) {
            return true
        }
        val capture = session.awaitResult() ?: return true
        val key = CaptureResult.LOGICAL_MULTI_CAMERA_ACTIVE_PHYSICAL_ID
        val cameraId = capture.result.get(key)
        // Only a logical multi-camera reports an active physical id; without one, wide stays null
        // and the fallback true is returned.
        if (cameraId != null) {
            val registry = results as CameraRegistry
            CameraId.validate(cameraId)
            val characteristics = CameraRegistry.lookup(registry, cameraId)
            val calculator = pointerInput as ViewAngleCalculator
            var ratio: Float? = null
            try {
                val measured = calculator.measure(characteristics)
                val angle = try {
                    ViewAngleCalculator.viewAngle(
                        ViewAngleCalculator.sensorSize(characteristics),
                        ViewAngleCalculator.focalLengths(characteristics)
                    )
                } catch (e: Exception) {
                    throw IllegalStateException("Failed to get a valid view angle", e)
                }
                // Example: a measured value of 60 against a view angle of 75 gives 0.8, so wide is
                // true; any exception while measuring leaves ratio null and the result true.
                ratio = measured / angle
            } catch (e: Exception) {
                // No usable angle; the fallback result is returned.
            }
            if (ratio != null) {
                wide = ratio < 1.0f
            }
        }
        return wide ?: fallback
    }

    /**
     * Forwards the event to the view, offset by the node's root position, unless any change is
     * already consumed, in which case it ends dispatch through finishDispatch. While the mode is
     * still Dispatching, a true downChange consumes every change, and the interop target may
     * intercept only if the node does not disallow it.
     */
    fun dispatchChanges(pointerEvent: MotionClassifier, downChange: Boolean) {
        val relevantChanges = movementEventCaptor as TouchHandlerNode?
        val changes = pointerEvent.changes

        // If any changes are consumed, do not dispatch.
        for (index in changes.indices) {
            if (changes[index].isConsumed()) {
                finishDispatch(pointerEvent)
                return
            }
        }

        val layoutCoordinates = scanner as LayoutCoords?
        if (layoutCoordinates != null) {
            // localToRoot(0L) gives the root position of the node's local origin, which the
            // adapter uses to translate pointer positions.
            MotionEventAdapter.dispatch(
                pointerEvent,
                layoutCoordinates.localToRoot(0L),
                ConsumerLambda(this, relevantChanges, 0.toByte()),
                false
            )

            if (results as Mode? == Mode.Dispatching) {
                if (downChange) {
                    for (index in changes.indices) {
                        changes[index].consume()
                    }
                }

                val target = pointerEvent.interopTarget
                if (target != null) {
                    target.interceptAllowed = !relevantChanges!!.disallowIntercept
                }
            }
            return
        }
        Errors.illegalState("layoutCoordinates not set")
    }

    /**
     * One output vector is reused, created on the first call with initialValue's shape and kept in
     * movementEventCaptor, so later calls overwrite the vector this call returns.
     */
    fun calculateTargetValue(initialValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        var targetVector = movementEventCaptor as AnimVector?
        if (targetVector == null) {
            targetVector = initialValue.newInstance()
            movementEventCaptor = targetVector
        }
        for (index in 0 until targetVector.size()) {
            val physics = (scanner as DecaySpec).decay as FlingPhysics
            val value = initialValue.get(index)
            val velocity = initialVelocity.get(index)
            val density = physics.density
            val friction = physics.friction
            val deceleration = SplineMath.deceleration(velocity, friction * density)
            val rate = DecayConstants.decelerationRate
            // Fling distance per dimension is friction*density times exp(rate/(rate-1) *
            // deceleration), placed on the side the velocity points; a zero velocity gives sign 0,
            // so the target equals the start value.
            val distance = (exp(rate / (rate - 1.0) * deceleration) * (friction * density)).toFloat()
            targetVector.set(sign(velocity) * distance + value, index)
        }
        return targetVector
    }

    fun calculateVelocity(
        playTimeNanos: Long,
        initialValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        var velocityVector = pointerInput as AnimVector?
        if (velocityVector == null) {
            velocityVector = initialValue.newInstance()
            pointerInput = velocityVector
        }
        for (index in 0 until velocityVector.size()) {
            val spec = scanner as DecaySpec
            val velocity = initialVelocity.get(index)
            // The elapsed fraction is playTimeMillis/duration, or 1 when duration is not positive;
            // for example, 150 ms into a 300 ms fling gives 0.5.
            val playTimeMillis = playTimeNanos / 1_000_000L
            val info = (spec.decay as FlingPhysics).flingInfo(velocity)
            val duration = info.duration
            val coefficient = SplineMath.flingPosition(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).velocityCoefficient
            // The coefficient scales distance/duration, and the factor 1000 converts a
            // per-millisecond rate into a per-second rate.
            velocityVector.set(
                sign(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f,
                index
            )
        }
        return velocityVector
    }

    /**
     * Acts only while Dispatching: it sends a synthetic ACTION_CANCEL stamped with the current
     * uptime to the host view, recycles it, then resets the mode, the interception flag and the
     * stored event so the next gesture starts fresh.
     */
    fun cancelDispatch() {
        val owner = movementEventCaptor as TouchHandlerNode?
        if (results as Mode? == Mode.Dispatching) {
            val nowInMillis = SystemClock.uptimeMillis()
            val event = MotionEvent.obtain(
                nowInMillis,
                nowInMillis,
                MotionEvent.ACTION_CANCEL,
                0f, // No position is provided, so 0f is used for x and y.
                0f,
                0
            )
            event.source = 0
            (owner!!.host() as EventHost).dispatchEvent(event)
            event.recycle()
            results = Mode.Unknown
            owner.disallowIntercept = false
            pointerInput = null
        }
    }

    fun onPointerEvent(pointerEvent: MotionClassifier, pass: EventPass) {
        val callback = movementEventCaptor as TouchHandlerNode
        val changes = pointerEvent.changes
        // isCanceled is true when no change is a down or an up, so the event carries only moves;
        // isUp then also requires that none of those moves was consumed.
        val isCanceled = changes.none { ChangeUtils.isDownChange(it) || ChangeUtils.isUpChange(it) }
        val isUp = if (isCanceled) changes.none { it.isConsumed() } else false
        // isDown asks for dispatch when interception is disallowed, when a pointer went down or
        // up, or when unconsumed moves arrived.
        val isDown = callback.disallowIntercept ||
            changes.any { ChangeUtils.isDownChange(it) || ChangeUtils.isUpChange(it) } ||
            isUp

        val state = results as Mode?
        if (state != Mode.NotDispatching) {
            // Initial pass: store the event and dispatch it; downChange is true when the event has
            // a down or up change or when interception is disallowed.
            if (pass == EventPass.Initial && isDown) {
                pointerInput = pointerEvent
                dispatchChanges(pointerEvent, !isCanceled || callback.disallowIntercept)
            }

            // Main pass: when interception is disallowed for the stored move-only event, its
            // changes are consumed so later handlers see them as consumed.
            if (pass == EventPass.Main && isCanceled && pointerEvent === pointerInput &&
                callback.disallowIntercept
            ) {
                changes.forEach { it.consume() }
            }

            // Final pass: an event skipped on the initial pass, such as consumed moves with
            // interception allowed, is dispatched now.
            if (pass == EventPass.Final && !isDown && pointerEvent !== pointerInput) {
                dispatchChanges(pointerEvent, true)
            }
        }

        if (pass == EventPass.Final) {
            // Once every change is an up change, reset to the unknown state.
            if (changes.all { ChangeUtils.isUpChange(it) }) {
                results = Mode.Unknown
                callback.disallowIntercept = false
                pointerInput = null
            }
            // Only the stored move-only event is handled further.
            if (pointerEvent !== pointerInput || !isCanceled) {
                return
            }
            // If another handler consumed it while interception is allowed, dispatch ends through
            // finishDispatch; otherwise the changes are consumed here.
            if (changes.any { it.isConsumed() } && !callback.disallowIntercept) {
                finishDispatch(pointerEvent)
                return
            }
            changes.forEach { it.consume() }
        }
    }

    fun setLayoutCoordinates(coordinates: LayoutCoords) {
        scanner = coordinates
    }

    /**
     * While Dispatching, it dispatches the event one last time with the final argument true. It
     * then sets NotDispatching, so onPointerEvent skips dispatch until every change is an up.
     */
    fun finishDispatch(pointerEvent: MotionClassifier) {
        if (results as Mode? == Mode.Dispatching) {
            val coordinates = scanner as LayoutCoords?
            if (coordinates == null) {
                Errors.illegalState("layoutCoordinates not set")
                return
            }
            val position = coordinates.localToRoot(0L)
            val owner = movementEventCaptor as TouchHandlerNode?
            MotionEventAdapter.dispatch(
                pointerEvent,
                position,
                ConsumerLambda(this, owner, 0.toByte()),
                true
            )
        }
        results = Mode.NotDispatching
    }

    /**
     * Whether the window of the given context (or view) is narrow, as window size classes count
     * it: less than 600 dp wide.
     */
    suspend fun isNarrowView(host: Any?): Boolean {
        // A View supplies its own context; any other argument must be a Context or the cast
        // throws.
        val context = if (host is android.view.View) host.context else host as android.content.Context
        return context.resources.configuration.screenWidthDp < 600
    }
}

/*
 * Serves as the scope for one pointer-input handler: it is a continuation, and it is a density
 * provider that reads conversions from its input node or computes them from that node's density. A
 * caller suspends in awaitPass, which records the pass and stores an Awaiter. deliver resumes that
 * Awaiter once with the next event. runWithTimeout runs a block while a TimeoutJob launched in the
 * owner's scope runs alongside it, and cancels that job when the block ends. resumeWith
 * unregisters the scope from its owner before resuming the completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The one node x backs density, owner and node, and completion is resumed when this scope's work
 * finishes.
 */
class DelegatingDensity(x: InputNode, completion: Awaiter) : Continuation<Any?>, DensityProvider {
    val continuation: Awaiter = completion
    val density: InputNode = x
    val owner: InputNode = x
    /** The pointer-input node whose events this scope reads. */
    val node: InputNode = x
    /**
     * Awaiter of the coroutine suspended in awaitPass, or null while nobody waits; deliver, or a
     * non-positive timeout in runWithTimeout, resumes it.
     */
    var pendingContinuation: Awaiter? = null
    /**
     * Pass named by the latest awaitPass call; it starts as Main.
     */
    var pass: EventPass = EventPass.Main

    override fun sizeFromPixels(l: Long): Long {
        return density.sizeFromPixels(l)
    }

    override fun scaleToPixels(f: Float): Float {
        // Computed here rather than delegated, for example density 2.0 and f 3.0 give 6.0.
        return density.density() * f
    }

    override fun roundedPixelsOf(l: Long): Int {
        return density.roundedPixelsOf(l)
    }

    override fun pixelsOf(l: Long): Float {
        return density.pixelsOf(l)
    }

    override fun roundedPixels(f: Float): Int {
        return density.roundedPixels(f)
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun sizeToPixels(l: Long): Long {
        return density.sizeToPixels(l)
    }

    override fun density(): Float {
        return density.density()
    }

    override fun unitsOf(l: Long): Float {
        return density.unitsOf(l)
    }

    override fun textScale(): Float {
        return density.textScale()
    }

    override fun resumeWith(result: Result<Any?>) {
        // The removal happens under the owner's handlersLock, so a completed scope leaves the
        // shared handler set before its completion runs.
        synchronized(owner.handlersLock) { owner.handlers.remove(this) }
        continuation.resumeWith(result)
    }

    override fun packedScaledUnits(f: Float): Long {
        return density.packedScaledUnits(f)
    }

    override fun intToUnits(i: Int): Float {
        return density.intToUnits(i)
    }

    override fun packedUnits(f: Float): Long {
        return density.packedUnits(f)
    }

    override fun scaleFromPixels(f: Float): Float {
        // Inverse of scaleToPixels; a density of zero yields Infinity or NaN under float division.
        return f / density.density()
    }

    fun getLayoutState(): ViewSettings {
        return NodeUtils.requireNode(owner).viewSettings
    }

    // Half of the amount by which the minimum size exceeds the node size, packed as two floats
    fun centerOffset(): Long {
        val i = owner
        // The minimum size comes back as two float bit patterns packed into a Long, with width in
        // the high half and height in the low half.
        var measuredSize = i.sizeToPixels(NodeUtils.requireNode(i).viewSettings.minimumSize())
        var size = i.size
        var measuredSizeMinusSize1 = size shr 32
        var measuredSizeMinusSize2 = measuredSize shr 32
        // The node size halves are read as ints but the minimum-size halves as floats; for
        // example, minimum 48 by 48 with size 40 by 50 gives 4 here and 0 for height.
        var w01 = Math.max(0.0f, Float.fromBits(measuredSizeMinusSize2.toInt()) - measuredSizeMinusSize1.toInt()) / 2.0f
        var sizeMinusMeasuredSize2 = size and 0xffffffffL
        var sizeMinusMeasuredSize1 = measuredSize and 0xffffffffL
        var w02 = Math.max(0.0f, Float.fromBits(sizeMinusMeasuredSize1.toInt()) - sizeMinusMeasuredSize2.toInt()) / 2.0f
        var w0 = w01.toRawBits()
        // The width half goes into the high 32 bits and the height half, masked, into the low 32.
        return (w0.toLong() shl 32) or (w02.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Only HandlerTimeoutException becomes null; any other failure from the block propagates.
     */
    suspend fun <T> runWithTimeoutOrNull(j: Long, function2: suspend DelegatingDensity.() -> T): T? {
        try {
            return runWithTimeout(j, function2)
        } catch (thrown: HandlerTimeoutException) {
            return null
        }
    }

    suspend fun <T> runWithTimeout(j: Long, function2: suspend DelegatingDensity.() -> T): T {
        // A zero or negative timeout fails any pending awaitPass with HandlerTimeoutException, but
        // the timer is still launched and the block still runs.
        if (j <= 0L) {
            var awaiter = pendingContinuation
            if (awaiter != null) {
                var timeoutException = HandlerTimeoutException(j)
                awaiter.resumeWith(Result.failure(timeoutException))
            }
        }

        var timeoutJob = Launcher.launch(
            owner.coroutineScope(),
            null,
            null,
            TimeoutJob(j, this, null),
            3
        )

        try {
            return function2(this)
        } finally {
            // Cancelling in finally stops the timer whether the block returns or throws.
            timeoutJob.cancel(CancelReasons.FINISHED)
        }
    }

    /** Gives a pointer event of its node to the pass under way, if one waits (an event that comes while none waits is not kept). */
    fun deliver(event: MotionClassifier) {
        val awaiter = pendingContinuation ?: return
        // Clearing the field before resuming means deliver resumes a given awaiter at most once.
        pendingContinuation = null
        awaiter.resumeWith(Result.success(event))
    }

    suspend fun awaitPass(eventPass: EventPass): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
        var awaiter = Awaiter(1, cont.intercepted())
        // The Awaiter is prepared before it is published in pendingContinuation, where deliver can
        // reach it.
        awaiter.prepare()

        this.pass = eventPass
        this.pendingContinuation = awaiter

        // The lambda returns awaitResult's value, and suspendCoroutineUninterceptedOrReturn either
        // suspends or returns directly depending on that value.
        awaiter.awaitResult()
    }
}

/** awaitPass under the dispatch pass as the gesture handlers name it: the next pointer event of that pass. */
suspend fun DelegatingDensity.awaitPass(pass: InputSource): MotionClassifier =
    awaitPass(EventPass.values()[pass.ordinal]) as MotionClassifier

/** The pointer-input event scope under the name its timeout job uses. */
typealias TimeoutScope = DelegatingDensity

/*
 * Holds the state of a value dragged between anchor positions: the current value, the target
 * value, the offset, the velocity and a frame that maps anchors to positions. Both constructors
 * fill the same fields, one through cached graph providers and one with new state objects. fling
 * and settle run their block under the fling slot with a priority. However the block ends, they
 * take over the closest anchor once the offset lies within half a unit of it. computeTarget picks
 * the anchor a release should move to from the offset, the velocity and the threshold.
 */
package unnamed

class Config3 {
    /**
     * The fields are typed Any? because the two constructors fill them differently. The methods
     * cast them to what the second constructor stores, such as anchors to Binder, offsetValue to
     * FloatState and anchorState to MutableBool.
     */
    val scope: Any?
    val threshold: Any?
    val velocity: Any?
    val anchors: Any?
    val flingFlow: Any?
    val dragFlow: Any?
    val currentValue: Any?
    val targetValue: Any?
    val anchorState: Any?
    val offsetState: Any?
    val offsetValue: Any?
    val velocityValue: Any?
    val draggableHandler: Any?
    /**
     * The anchors' state, the drag mutex and the drag scope under the names a layout of the
     * anchors (AdjustableLayoutNode) reads them.
     */
    @JvmField var targetState: Any? = null
    @JvmField var slot: Any? = null
    @JvmField var animation: Any? = null

    // Fills every slot from the graph through cached providers.
    constructor(graph: ApplicationGraph, retainedGraph: RetainedGraph, module: GraphModule) {
        this.scope = module
        this.threshold = ProviderCache.cached(IndexedProvider(graph, retainedGraph, this, 1))
        this.velocity = ProviderCache.cached(IndexedProvider(graph, retainedGraph, this, 2))
        this.anchors = ProviderCache.cached(IndexedProvider(graph, retainedGraph, this, 7))
        this.flingFlow = ProviderCache.cached(IndexedProvider(graph, retainedGraph, this, 8))
        this.dragFlow = ProviderCache.cached(IndexedProvider(graph, retainedGraph, this, 6))
        this.currentValue = ProviderCache.cached(IndexedProvider(graph, retainedGraph, this, 9))
        this.targetValue = ProviderCache.cached(IndexedProvider(graph, retainedGraph, this, 5))
        this.anchorState = ProviderCache.cached(IndexedProvider(graph, retainedGraph, this, 11))
        this.offsetState = ProviderCache.cached(IndexedProvider(graph, retainedGraph, this, 10))
        this.offsetValue = ProviderCache.cached(IndexedProvider(graph, retainedGraph, this, 4))
        this.velocityValue = ProviderCache.cached(IndexedProvider(graph, retainedGraph, this, 3))
        this.draggableHandler = ProviderCache.cached(IndexedProvider(graph, retainedGraph, this, 0))
        // targetState, slot and animation are plain aliases of anchorState, flingFlow and
        // dragFlow, so each constructor sets them last, after those fields exist.
        this.targetState = anchorState
        this.slot = flingFlow
        this.animation = dragFlow
    }

    /**
     * Builds live state. The offset starts as NaN, which getOffset and clampOffset treat as not
     * yet placed; the velocity starts at 0, the target at null and the anchors as a frame over
     * EmptyState.EMPTY.
     */
    constructor(initialValue: StateValue, scope: ThresholdFunction, threshold: ValueSource, mutatorMutex: MotionSpec, density: Binder) {
        this.scope = scope
        this.threshold = threshold
        this.velocity = mutatorMutex
        this.anchors = density
        this.flingFlow = AtomicSlot()
        this.dragFlow = MultiRoleHolder(this)
        this.currentValue = StateFactory.create(initialValue)
        this.offsetState = DerivedStates.derive(OffsetStep(this, 0))
        // The following results are not kept; only their construction runs.
        DerivedStates.derive(OffsetStep(this, 1))
        this.offsetValue = FloatState(Float.NaN)
        IntCounter(0)
        ValueRecord(StateRegistry.current().snapshot())
        this.velocityValue = FloatState(0.0f)
        this.targetValue = StateFactory.create(null)
        this.anchorState = StateFactory.create(Frame(EmptyState.EMPTY))
        this.draggableHandler = DragStep(this)
        this.targetState = anchorState
        this.slot = flingFlow
        this.animation = dragFlow
    }

    suspend fun fling(selector: ScrollPriority, block: ProcessingCoroutine) {
        // The binder and the offset are read before the try so that the finally block can still
        // settle when the mutation is cancelled or throws.
        var binder = anchors as Binder
        var offsetFw = offsetValue as FloatState
        try {
            var atomicSlot = flingFlow as AtomicSlot
            Launcher.scoped(MutationCoroutine(selector, atomicSlot, FlingStep(this, block, null, 0), null, 0))
        } finally {
            settleOffset(binder, offsetFw)
        }
    }

    suspend fun settle(target: Any?, selector: ScrollPriority, action: AnchorDragAction) {
        val binder = anchors as Binder
        val offsetFw = offsetValue as FloatState
        // A target without an anchor position is taken over directly.
        if (!getAnchors().positions.containsKey(target)) {
            setCurrentValue(target)
            return
        }
        try {
            val atomicSlot = flingFlow as AtomicSlot
            Launcher.scoped(MutationCoroutine(selector, atomicSlot, SettleStep(this, target, action, null, 0), null, 0))
        } finally {
            // The target is cleared before settling, so a settle that finished or was interrupted
            // leaves no pending target behind.
            setTargetValue(null)
            settleOffset(binder, offsetFw)
        }
    }

    // Takes over the closest anchor once the offset rests on it and the change is confirmed.
    private fun settleOffset(anchors: Binder, offsetValue: FloatState) {
        val closest = getAnchors().closest(offsetValue.read())
        // Example: an offset of 99.7 with the closest anchor at 100 differs by 0.3, which is
        // within the 0.5 tolerance, so the anchor is taken over if bind(closest) returns true. At
        // 99.4 the difference is 0.6 and nothing changes.
        if (closest != null && Math.abs(offsetValue.read() - getAnchors().positionOf(closest)) <= 0.5f && anchors.bind(closest) as Boolean) {
            setCurrentValue(closest)
        }
    }

    /**
     * A velocity at or past the threshold in the direction of the offset jumps to the neighbouring
     * anchor on that side. Otherwise the offset must pass the anchor position plus
     * compute(distance to that neighbour). Example: the anchor is at 0, the neighbour above is at
     * 100, the threshold is 500, the velocity is 0 and compute(100) gives 50. An offset of 30
     * stays on the anchor, and an offset of 60 moves to the neighbour.
     */
    fun computeTarget(offset: Float, currentVelocity: Float, anchor: Any?): Any? {
        val positional = scope as ThresholdFunction
        val anchors = getAnchors()
        val anchorOffset = anchors.positionOf(anchor)
        val threshold = ((this.threshold as ValueSource).current() as Number).toFloat()
        return when {
            // An offset exactly on the anchor's position, or a NaN position, keeps the current
            // anchor.
            anchorOffset == offset || anchorOffset.isNaN() -> anchor
            anchorOffset < offset -> {
                // The !! throws NullPointerException when closestInDirection returns null, so a
                // neighbour must exist on the side the offset moved toward.
                if (currentVelocity >= threshold) anchors.closestInDirection(offset, true)!!
                else {
                    val upper = anchors.closestInDirection(offset, true)!!
                    val distance = Math.abs(anchors.positionOf(upper) - anchorOffset)
                    val velocityTerm = Math.abs((positional.compute(distance) as Number).toFloat())
                    if (offset < Math.abs(anchorOffset + velocityTerm)) anchor else upper
                }
            }
            else -> {
                if (currentVelocity <= -threshold) anchors.closestInDirection(offset, false)!!
                else {
                    val lower = anchors.closestInDirection(offset, false)!!
                    val distance = Math.abs(anchorOffset - anchors.positionOf(lower))
                    val velocityTerm = Math.abs((positional.compute(distance) as Number).toFloat())
                    val bound = Math.abs(anchorOffset - velocityTerm)
                    // For a negative offset the magnitude is compared with the bound; otherwise
                    // the signed offset is.
                    val result = if (offset < 0.0f) Math.abs(offset) < bound else offset > bound
                    if (result) anchor else lower
                }
            }
        }
    }

    fun getAnchors(): Frame = (anchorState as MutableBool).getValue() as Frame

    fun clampOffset(delta: Float): Float {
        val offset = offsetValue as FloatState
        // Example: with anchors at 0 and 100, an unset (NaN) offset and a delta of 20 give 20,
        // while an offset of 90 and a delta of 20 give 110, clamped to 100.
        val base = if (offset.read().isNaN()) 0.0f else offset.read()
        val total = base + delta
        val minOffset = getAnchors().minPosition()
        // With no anchors the upper bound is NaN, and no comparison with NaN is true, so only the
        // lower bound then limits the result.
        val maxOffset = getAnchors().positions.values.maxOrNull() ?: Float.NaN
        return total.coerceIn(minOffset, maxOffset)
    }

    fun getOffset(): Float {
        val offset = offsetValue as FloatState
        return if (offset.read().isNaN()) {
            // NaN is the unset marker from the constructor; the error is logged and 0 is returned,
            // so NaN does not reach callers.
            Logger.error("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
            0.0f
        } else {
            offset.read()
        }
    }

    /** The anchors (getAnchors), as a layout of them reads them. */
    fun currentTarget(): Frame = getAnchors()

    /** The value dragged toward (setTargetValue), kept while the drag mutex is busy. */
    fun setPending(value: Any?) = setTargetValue(value)

    /** Takes value over as the current one (setCurrentValue). */
    fun applyValue(value: Any?) = setCurrentValue(value)

    fun setCurrentValue(value: Any?) {
        (currentValue as MutableBool).setValue(value)
    }

    fun setTargetValue(value: Any?) {
        (targetValue as MutableBool).setValue(value)
    }

    /** Sets the value an anchored drag goes to (its drag target) before the drag runs. */
    fun update(target: Any?) {
        setTargetValue(target)
    }
}

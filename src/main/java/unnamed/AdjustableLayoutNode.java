/*
 * Measures one child, passes its size and the incoming constraints to contentLambda, and uses the
 * returned frame and value to update an animated value. When the returned frame differs from the
 * current target, the target state is replaced. If the slot lock can be taken, the animation snaps
 * to the value at once; otherwise the value is left pending. In lookahead passes this runs only
 * once between resets, tracked by hasMeasured, which onReset clears. The node always lays out at
 * the child's own size.
 */
package unnamed;

/**
 * Layout node that measures its child and updates an animated value from the child's measured size.
 */
public final class AdjustableLayoutNode extends BaseController implements LayoutNodeModifier {
    public SuspendFunction2 contentLambda;
    public Config3 animatedValue;
    public Orientation focusState;
    /**
     * Set only by a lookahead pass and cleared only by onReset.
     */
    public boolean hasMeasured;

    @Override
    public final void onReset() {
        this.hasMeasured = false;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        PlacedChild placeable = measurable.measure(constraints);
        // Non-lookahead passes always recompute; lookahead passes recompute only when no lookahead
        // measure has happened since the last reset.
        if(!scope.isLookingAhead() || !this.hasMeasured) {
            // Packs width into the high 32 bits and height into the low 32. For example, a 100×50
            // child packs to 0x00000064_00000032.
            Pair frameState2 = (Pair)this.contentLambda.invoke(new PackedSize(((long)placeable.width) << 32 | ((long)placeable.height) & 0xFFFF_FFFFL), new LayoutConstraints(constraints));
            Config3 animatedValue = this.animatedValue;
            Frame frame = (Frame)frameState2.first;
            Object obj = frameState2.second;
            if(!Equality.areEqual(animatedValue.currentTarget(), frame)) {
                ((MutableState)animatedValue.targetState).setValue(frame);
                SlotLock lock = ((AtomicSlot)animatedValue.slot).lock;
                // tryLock does not wait. When the lock is held elsewhere, the value is stored with
                // setPending below and no snap happens.
                boolean isLocked = lock.tryLock();
                if(isLocked) {
                    ValueAnimation anim;
                    try {
                        anim = (ValueAnimation)animatedValue.animation;
                        float value = animatedValue.currentTarget().toFloat(obj);
                        // A NaN from toFloat skips the snap and leaves any pending value as it
                        // was, but applyValue still runs.
                        if(!Float.isNaN(value)) {
                            ValueAnimation.snapTo(anim, value);
                            animatedValue.setPending(null);
                        }
                        animatedValue.applyValue(obj);
                    }
                    finally {
                        lock.unlock(null);
                    }
                }
                if(!isLocked) {
                    animatedValue.setPending(obj);
                }
            }
        }
        // Once a lookahead pass sets the flag, non-lookahead passes keep it unchanged.
        this.hasMeasured = scope.isLookingAhead() || this.hasMeasured;
        int width = placeable.width;
        int height = placeable.height;
        return scope.layout(width, height, EmptyState.EMPTY, new PlacementAction(scope, this, placeable, (byte) 10));
    }
}

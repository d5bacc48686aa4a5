/*
 * Builds enter and exit transition specs and shared spring presets, and tracks when a visibility
 * animation has finished. The presets are created once in the static block. fadeIn and fadeOut
 * wrap a FadeSpec, while the expand and shrink factories route through expandIn and shrinkOut,
 * which put a SizeChange with an alignment and size function into TransitionData. In the factories
 * that take a mask, bit 1 discards the passed spec in favour of a fresh default spring.
 * animateVisibility runs inside a restart group and keeps two remembered slots across
 * recompositions to decide when to call onFinished.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationSpecs {
    public static final TwoWaySpec defaultSpring;
    public static final SpringSpec fadeSpring;
    public static final SpringSpec scaleSpring;
    public static final SpringSpec offsetSpring;
    public static final SpringSpec sizeSpring;

    static {
        VectorConversions toVector = VectorConversions.toVector;
        VectorConversions fromVector = VectorConversions.fromVector;
        defaultSpring = new TwoWaySpec(toVector, fromVector);
        fadeSpring = UiHelpers.spring(0.0F, 400.0F, null, 5);
        scaleSpring = UiHelpers.spring(0.0F, 400.0F, null, 5);
        Map thresholds = Thresholds.MAP;
        // Unlike the fade and scale presets, the offset and size springs pass a threshold object
        // and mask 1 instead of null and mask 5.
        offsetSpring = UiHelpers.spring(0.0F, 400.0F, new PackedOffset(4294967297L), 1);
        sizeSpring = UiHelpers.spring(0.0F, 400.0F, new PackedSize(4294967297L), 1);
    }

    public static final void animateVisibility(VisibilityState state, FrameSource2 onFinished, Composer composer, int i) {
        composer.startRestartGroup(-1186853286);
        int i2;
        // When the caller has not already set bits 0x6, the composer is asked whether state
        // changed, and the answer is recorded as 4 or 2. Bits 0x30 work the same way for
        // onFinished, using 32 or 16.
        if ((i & 0x6) == 0) {
            i2 = (composer.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30/*48*/) == 0) {
            i2 |= composer.changedInstance(onFinished) ? 32 : 16;
        }
        if (composer.shouldExecute((i2 & 0x1/*1*/), ((i2 & 0x13/*19*/) != 18))) {
            MutableState pending = state.pending;
            MutableState target = state.target;
            boolean boolean1;
            // A non-null pending value means a change is still queued, so the animation does not
            // count as finished.
            if (pending.getValue() != null) {
                boolean1 = true;
            } else {
                boolean1 = false;
            }

            // In the settled case, current equals target and nothing is pending, so onFinished
            // runs during this composition.
            if (Equality.areEqual(state.transition.current(), target.getValue()) && !boolean1) {
                onFinished.invoke();
            }

            Object object = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.marker;
            if (object == empty) {
                // Remembered per call site, this slot holds the previous run's pending flag. It is
                // compared below and overwritten at the end.
                object = new boolean[] { boolean1 };
                composer.updateRememberedValue(object);
            }

            boolean[] booleanArray = (boolean[]) object;
            Object object1 = composer.rememberedValue();
            if (object1 == empty) {
                // Holds the last target seen. It starts as null, so on the first run a non-null
                // target counts as a change.
                object1 = new Object[1];
                composer.updateRememberedValue(object1);
            }

            Object[] objectArray = (Object[]) object1;
            if (!Equality.areEqual(objectArray[0], target.getValue())) {
                // A new target calls onFinished only if nothing is pending now or was pending last
                // run. If pending was true last run, a target switch skips the call.
                if (!boolean1 && !booleanArray[0]) {
                    onFinished.invoke();
                }

                objectArray[0] = target.getValue();
            }

            booleanArray[0] = boolean1;
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block recomposes with the same state, callback and bits.
            scope.block = new VisibilityRestarter(state, onFinished, i);
        }
    }

    public static EnterSpec expandHorizontally(SpringSpec spec, HorizontalAlignment alignment) {
        // START maps to CENTER_START, END maps to CENTER_END, and any other alignment maps to
        // CENTER. The size function is SizeLambda of kind 5.
        return expandIn(alignment.equals(Alignments.START) ? Alignments.CENTER_START : alignment.equals(Alignments.END) ? Alignments.CENTER_END : Alignments.CENTER, spec, new SizeLambda((byte)5));
    }

    public static final EnterSpec expandIn(Alignment alignment, FiniteSpec spec, Binder sizeFunction) {
        // Only the size-change slot of TransitionData is filled, and the other slots stay null.
        return new EnterSpec(new TransitionData(null, new SizeChange(alignment, spec, sizeFunction), null, null, 123));
    }

    public static EnterSpec expandVertically(SpringSpec spec, int mask) {
        // Bit 1 of mask replaces spec with a spring built with the same arguments as sizeSpring.
        if ((mask & 1) != 0) {
            Map thresholds = Thresholds.MAP;
            spec = UiHelpers.spring(0.0F, 400.0F, new PackedSize(4294967297L), 1);
        }

        VerticalAlignment bottom = Alignments.BOTTOM;
        SizeLambda sizeLambda = new SizeLambda((byte) 6);
        // The edge is fixed at BOTTOM, so the alignment comes only from comparing BOTTOM with TOP
        // and with itself.
        Alignment alignment = bottom.equals(Alignments.TOP) ? Alignments.TOP_CENTER : bottom.equals(bottom) ? Alignments.BOTTOM_CENTER : Alignments.CENTER;
        return expandIn(alignment, spec, sizeLambda);
    }

    public static EnterSpec fadeIn(FiniteSpec spec, int mask) {
        if ((mask & 1) != 0) {
            // Bit 1 of mask replaces spec with a spring built like fadeSpring.
            spec = UiHelpers.spring(0.0F, 400.0F, null, 5);
        }
        return new EnterSpec(new TransitionData(new FadeSpec(0.0F, spec), null, null, null, 126));
    }

    public static ExitSpec fadeOut(FiniteSpec spec, int mask) {
        if ((mask & 1) != 0) {
            spec = UiHelpers.spring(0.0F, 400.0F, null, 5);
        }
        return new ExitSpec(new TransitionData(new FadeSpec(0.0F, spec), null, null, null, 126));
    }

    public static ExitSpec shrinkHorizontally(SpringSpec spec, HorizontalAlignment alignment) {
        // Uses the same alignment mapping as expandHorizontally, with SizeLambda of kind 7.
        return shrinkOut(alignment.equals(Alignments.START) ? Alignments.CENTER_START : alignment.equals(Alignments.END) ? Alignments.CENTER_END : Alignments.CENTER, spec, new SizeLambda((byte)7));
    }

    public static final ExitSpec shrinkOut(Alignment alignment, FiniteSpec spec, Binder sizeFunction) {
        return new ExitSpec(new TransitionData(null, new SizeChange(alignment, spec, sizeFunction), null, null, 123));
    }

    public static ExitSpec shrinkVertically(SpringSpec spec, int mask) {
        if ((mask & 1) != 0) {
            Map thresholds = Thresholds.MAP;
            spec = UiHelpers.spring(0.0F, 400.0F, new PackedSize(4294967297L), 1);
        }

        VerticalAlignment bottom = Alignments.BOTTOM;
        SizeLambda sizeLambda = new SizeLambda((byte) 8);
        // Mirrors expandVertically, with SizeLambda of kind 8 and the result wrapped by shrinkOut.
        Alignment alignment = bottom.equals(Alignments.TOP) ? Alignments.TOP_CENTER : bottom.equals(bottom) ? Alignments.BOTTOM_CENTER : Alignments.CENTER;
        return shrinkOut(alignment, spec, sizeLambda);
    }

    /** The navigation's default enter transition, fadeIn(spec) under the name its lambda calls. */
    public static EnterSpec spring(FiniteSpec spec, int mask) {
        return fadeIn(spec, mask);
    }

    /** The navigation's default exit transition, fadeOut(spec) under the name its lambda calls. */
    public static ExitSpec fadeSpring(FiniteSpec spec, int mask) {
        return fadeOut(spec, mask);
    }

    /** The spring an animation takes when none is given. */
    public static final TwoWaySpec defaultSpec = defaultSpring;

    /** tween(durationMillis, easing) in its $default form (Tweens.tween). */
    public static Tweens.Tween tween(int durationMillis, int mask, Object easing) {
        return Tweens.tween(durationMillis, mask, easing);
    }
}

/*
 * Picks one behaviour by the kind byte set at construction and applies it to the captured object.
 * Each case casts that object to the type it needs, so a kind paired with the wrong captured type
 * fails with ClassCastException. The three-argument invoke returns Unit for most kinds, a Boolean
 * for kind 2, a layout result for kind 6, and whatever DocumentChips returns for kind 4. Any kind
 * outside 0 to 6 gets a wrapped modifier.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * One class that holds several lambdas, picked by kind (kinds 21 and 22 are functions of no arguments,
 * the others of three). The two-argument constructor takes kind as given. The TaskHolder constructor always picks case 5 and ignores its context argument.
 */
public final class LambdaWrapper implements ComposableFunction, FrameSource2 {
    /**
     * Chooses the switch branch in invoke, and any value other than 0 to 6 falls to the default
     * branch.
     */
    public final byte kind;
    public final Object captured;

    public LambdaWrapper(TaskHolder holder, TaskContext context) {
        this.kind = 5;
        this.captured = holder;
    }

    public LambdaWrapper(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * As a function of no arguments, kinds 21 and 22: the licence list's dismiss of its dialog (21) and of
     * its sheet (22), which hands null to the setter of the licence shown (captured), closing it.
     */
    @Override
    public final Object invoke() {
        ((Binder) captured).invoke(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p2;
                Deferred3 tabState = (Deferred3) captured;
                Scope scope = (Scope) p1;
                int flags = (Integer) p3;
                scope.getClass();
                // When the bits masked by 6 are clear, the composer is asked whether scope
                // changed, and flags gains 4 if it did or 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }

                // Draws the tabs from the current value of tabState only when the composer says to
                // execute. Otherwise skipToGroupEnd skips the rest of the group.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    MergedComposables.drawTabs((TabData) tabState.getValue(), Scopes.provide(Locals.defaultKey, scope), null, null, null, null, null, null, null, null, null, null, null, null, null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ActionFunction action = (ActionFunction) this.captured;
                Throwable error = (Throwable) p1;
                CoroutineContext context = (CoroutineContext) p3;
                // Passes only the throwable to the captured action, and the context argument is
                // not passed on.
                action.invoke(error);
                return Unit.INSTANCE;
            }
            case 2: {
                TextFieldState state = (TextFieldState) this.captured;
                int from = (Integer) p1;
                int to = (Integer) p2;
                boolean isFromSource = (Boolean) p3;
                // When isFromSource is false, both offsets are converted through offsetMapping
                // before any check below uses them.
                if (!isFromSource) from = state.offsetMapping.transform(from);
                if (!isFromSource) to = state.offsetMapping.transform(to);

                // An unfocused field rejects the request with false and leaves the controller
                // untouched.
                if (!state.focused) return false;

                // The selection packs start into the high 32 bits and end into the low 32. For
                // example, sel = (3L << 32) | 7 gives start 3 and end 7. A request equal to that
                // range returns false and emits nothing.
                long sel = state.textFieldValue.selection;
                int index = Metrics.defaultIndex;
                int start = (int) (sel >> 32);
                int end = (int) (sel & 0xffffffffL);
                if (from == start && to == end) return false;

                // If either offset is below 0 or past the text length, the controller is reset and
                // the request is rejected. For example, with a text of length 5, from 2 and to 8
                // give a max of 8, which is over 5, so false is returned.
                if (Math.min(from, to) < 0 || Math.max(from, to) > state.textFieldValue.text.value.length()) {
                    SelectionController ctl = state.controller;
                    ctl.setFocused(false);
                    ctl.setMode(Mode.None);
                    return false;
                }

                // A non-empty range not from the source enables the controller. A collapsed range,
                // or one from the source, defocuses the controller and sets mode None. In both
                // branches the change is still emitted below and true is returned.
                if (!isFromSource && from != to) {
                    state.controller.setEnabled(true);
                } else {
                    SelectionController ctl = state.controller;
                    ctl.setFocused(false);
                    ctl.setMode(Mode.None);
                }

                state.host.events.emit(
                        new SelectionChange(state.textFieldValue.text, GammaUtils.textRange(from, to), null)
                );
                return true;
            }
            case 3: {
                Tracker t = (Tracker) this.captured;
                Change previous = (Change) p1;
                Change current = (Change) p2;
                TimeValue2 timeValue = (TimeValue2) p3;

                Queue queue = t.queue;

                // Enqueues the position of the current change with the default value.
                queue.enqueue(current.position, Defaults2.DEFAULT);
                return Unit.INSTANCE;
            }
            case 4:
                // The library row's chips stand in DocumentChips.
                return new DocumentChips((ModelState) this.captured).invoke(p1, p2, p3);
            // Clears the holder's updater field first and then cancels the holder with no cause,
            // whatever throwable arrives in p1.
            case 5: {
                TaskHolder h = (TaskHolder) this.captured;
                Throwable t = (Throwable) p1;
                Unit u = (Unit) p2;
                CoroutineContext ctx = (CoroutineContext) p3;

                TaskHolder.updater.set(h, null);
                h.cancel(null);

                return Unit.INSTANCE;
            }
            case 6: {
                Constraints placeable;
                int offset = 0;
                Layout layout = (Layout) captured;
                Measure measure = (Measure) p1;
                ConstraintsHolder h = (ConstraintsHolder) p2;
                BoxedConstraints d = (BoxedConstraints) p3;

                // The child is measured first with the incoming constraints. Its measured size
                // sets both the layout size and the alignment offset.
                placeable = h.measure(d.value);

                // When bothNaN reports true, the offset is half the measured size across the
                // orientation, using integer division, so a width of 41 in Vertical gives 20.
                // Otherwise the NaN value is converted to pixels by measure.
                if (DpUtil.bothNaN(Float.NaN, Float.NaN)) {
                    if (layout.orientation == Orientation.Vertical) {
                        offset = placeable.width / 2;
                    } else {
                        offset = placeable.height / 2;
                    }
                } else {
                    offset = measure.toPx(Float.NaN);
                }
                // Reports the child's own size plus one alignment entry under LayoutKeys.key that
                // holds the offset. Placement is handed to a PlacementBlock of kind 6 wrapping the
                // measured child.
                return measure.layout(
                        placeable.width,
                        placeable.height,
                        Collections.singletonMap(LayoutKeys.key, offset),
                        new PlacementBlock(placeable, (byte) 6)
                );
            }
            // Builds a modifier for the captured controller inside one group. Remembered slots are
            // read in the same order on every call, which the composer relies on to match them.
            default: {
                Modifier2 modifier = (Modifier2) p1;
                Composer c = (Composer) p2;
                int lvl = (int) p3;

                final SelectionController ctl = (SelectionController) captured;

                // This startGroup must be matched by the endGroup before return, or the composer's
                // group nesting goes out of step.
                c.startGroup(1980580247);

                Density d = (Density) c.consume(CompositionLocals.localDensity);

                Object remembered = c.rememberedValue();
                // The state, holding a long that starts at 0, is created only when the slot holds
                // the empty marker, and it is reused after that.
                if (remembered == ComposerEmpty.marker) {
                    remembered = StateFactory.create(new LongHolder(0L));
                    c.updateRememberedValue(remembered);
                }

                MutableState state = (MutableState) remembered;
                Object target = ctl;
                // The callback is rebuilt when the controller instance differs from the one last
                // seen, so it always refers to the current controller.
                boolean changed = c.changedInstance(target);

                Object callbackValue = c.rememberedValue();
                if (changed || callbackValue == ComposerEmpty.marker) {
                    callbackValue = new Callback(ctl, state, (byte) 9);
                    c.updateRememberedValue(callbackValue);
                }

                // The Lambda2 is rebuilt only when the density differs from the one remembered
                // with it.
                changed = c.changed(d);
                FrameSource2 src = (FrameSource2) callbackValue;

                Object lambdaValue = c.rememberedValue();
                if (changed || lambdaValue == ComposerEmpty.marker) {
                    lambdaValue = new Lambda2(d, state, (byte) 0);
                    c.updateRememberedValue(lambdaValue);
                }

                Binder fn = (Binder) lambdaValue;
                Object style = Styles.DEFAULT;

                // Both remembered functions feed a ComposeLambda of kind 10, which Launcher.wrap
                // attaches to the incoming modifier.
                modifier = Launcher.wrap(modifier, new ComposeLambda(src, fn, (byte) 10));

                c.endGroup(false);
                return modifier;
            }

        }
    }

}

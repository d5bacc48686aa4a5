/*
 * Two-argument composable callback whose body is picked by a mode byte and whose two captured
 * objects mean different things per mode. Mode 0 emits a box with standard sizing and an alignment
 * chosen by whether first is null, then runs second inside it. Mode 1 emits a box with a semantics
 * label taken from first. Mode 2 renders an indicator offset by a remembered callback. Mode 3
 * calls first with second. Other modes emit a box that observes layout through a state. Modes 0, 1
 * and the default emit their node through the same sequence of steps.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements SuspendFunction2 {
    public final byte mode;
    public final Object first;
    public final Object second;

    public ScreenContentLambda(Object first, Object second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Values used by several modes are read once before the switch; each case then casts its own
     * Composer and changed word from the two arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Function0 factory = LayoutNode.constructor;
        ComposerEmpty empty = ComposerEmpty.marker;
        EmptyModifier base = EmptyModifier.INSTANCE;
        Unit result = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The second shouldExecute argument is false only when the low two bits of changed
                // are exactly 2; with 0, 1 or 3 it is true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier sized = ModifierOps.withValue(base, LayoutValues.STANDARD);
                    // first is only tested for null here: null picks ALIGNMENT_EMPTY, anything
                    // else picks ALIGNMENT_FILLED.
                    AlignmentValue alignment = (SuspendFunction2) first == null ? UiConstants.ALIGNMENT_EMPTY : UiConstants.ALIGNMENT_FILLED;
                    Modifier modifier = sized.then(new AlignmentModifier(alignment));
                    SuspendFunction2 content = (SuspendFunction2) second;
                    MeasurePolicy policy = Boxes.policy(UiConstants.DEFAULT_ALIGNMENT, false);
                    int key = LayoutHelpers.compositeKey(composer);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, modifier);
                    NodeCompanion.INSTANCE.getClass();
                    // A new node is made from LayoutNode's constructor only while inserting; on
                    // recomposition the existing node is used.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
                    Updater.set(NodeSetters.setCompositionLocalMap, composer, locals);
                    NodeSetter applyKey = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current key, so an unchanged key causes no update.
                    if (composer.inserting || !Equality.equal(composer.rememberedValue(), key)) {
                        Updater.updateKey(key, composer, key, applyKey);
                    }
                    Updater.set(NodeSetters.setModifier, composer, materialized);
                    // The content is invoked with changed 0 after all node properties are set, so
                    // it emits into this node before endGroup(true) closes it.
                    content.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                String label = (String) first;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // LabelSetter is rebuilt when the label changes or nothing has been remembered
                    // yet, so the semantics modifier always carries the current label.
                    boolean labelChanged = composer.changed(label);
                    Object cached = composer.rememberedValue();
                    if (labelChanged || cached == empty) {
                        cached = new LabelSetter(label, (byte) 0);
                        composer.updateRememberedValue(cached);
                    }
                    Modifier modifier = SemanticsOps.describe(base, false, (Function1) cached);
                    KeyHolder keyHolder = (KeyHolder) second;
                    MeasurePolicy policy = Boxes.policy(UiConstants.DEFAULT_ALIGNMENT, false);
                    int key = LayoutHelpers.compositeKey(composer);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, modifier);
                    NodeCompanion.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
                    Updater.set(NodeSetters.setCompositionLocalMap, composer, locals);
                    NodeSetter applyKey = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Equality.equal(composer.rememberedValue(), key)) {
                        Updater.updateKey(key, composer, key, applyKey);
                    }
                    Updater.set(NodeSetters.setModifier, composer, materialized);
                    // Instead of invoking a content lambda, this mode finishes the node through
                    // StringJoiner.closeNode, with second cast to KeyHolder.
                    StringJoiner.closeNode(0, keyHolder, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                IndicatorState state = (IndicatorState) first;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The "indicator" tag is the first element of the chain; the offset and
                    // background are added after it.
                    Modifier tagged = LayoutHelpers.tagged(base, "indicator");
                    boolean stateChanged = composer.changed(state);
                    Object cached = composer.rememberedValue();
                    // IndicatorOffset is remembered per state object and rebuilt whenever
                    // composer.changed reports a different state.
                    if (stateChanged || cached == empty) {
                        cached = new IndicatorOffset(state, (byte) 0);
                        composer.updateRememberedValue(cached);
                    }
                    // The background uses the style's color and the themed INDICATOR value, and
                    // Boxes.render emits the result with changed 0.
                    Boxes.render(Backgrounds.apply(PipelineBase.offsetBy(tagged, (Function1) cached), ((IndicatorStyle) second).color,
                            Themes.resolve(ThemeKeys.INDICATOR, composer)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((Function3) first).invoke((StyleSpec) second, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ReadableState state = (ReadableState) first;
                    Object cached = composer.rememberedValue();
                    // Unlike modes 1 and 2, StateCallback is created only when nothing is
                    // remembered; with no changed check, a later different state object does not
                    // replace it.
                    if (cached == empty) {
                        cached = new StateCallback(state, (byte) 13);
                        composer.updateRememberedValue(cached);
                    }
                    // The remembered callback is attached to the empty modifier through
                    // LayoutCallbacks.observe.
                    Modifier modifier = LayoutCallbacks.observe(base, (Function1) cached);
                    KeyHolder keyHolder = (KeyHolder) second;
                    MeasurePolicy policy = Boxes.policy(UiConstants.DEFAULT_ALIGNMENT, false);
                    int key = LayoutHelpers.compositeKey(composer);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, modifier);
                    NodeCompanion.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
                    Updater.set(NodeSetters.setCompositionLocalMap, composer, locals);
                    NodeSetter applyKey = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Equality.equal(composer.rememberedValue(), key)) {
                        Updater.updateKey(key, composer, key, applyKey);
                    }
                    Updater.set(NodeSetters.setModifier, composer, materialized);
                    StringJoiner.closeNode(0, keyHolder, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}

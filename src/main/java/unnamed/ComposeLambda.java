/*
 * Holds several Compose lambda bodies behind one Func3, choosing the body by the variant byte and
 * reading its captured values from first and second. Several variants are composable bodies that
 * take a scope or value, a Composer and an Integer of changed flags, then either emit UI or call
 * composer.skipToGroupEnd. Variant 8 is instead a plain calculation over three floats that picks a
 * pager snap target. Variant 10 and the default branch return a Modifier built from remembered
 * state. Variants 4 and 7 hand their arguments to other classes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ComposeLambda implements Func3 {
    /**
     * Chooses the branch taken in invoke; any value not matched by cases 0 to 10 falls to the
     * default pointer-input branch.
     */
    public final byte variant;
    /**
     * The type and meaning of first and second depend on variant; each branch casts them, so a
     * mismatched pair fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores callback as second and value as first, the reverse of the argument order, so a branch
     * that casts second to a function finds callback there.
     */
    public ComposeLambda(UnaryFunction callback, Object value, byte variant) {
        this.variant = variant;
        this.second = callback;
        this.first = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte variant = this.variant;
        // Values shared by several branches: the layout-node factory and empty modifier for node
        // emission, and the composer's empty-slot marker for remember checks. Only variant 8
        // assigns mode.
        Function0 nodeFactory = LayoutNode.constructor;
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        ComposerEmpty empty = ComposerEmpty.marker;
        Unit unit = Unit.INSTANCE;
        int mode = 0;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    ScreenState state = (ScreenState) first;
                    UnaryFunction onEvent = (UnaryFunction) second;
                    PaddingInsets padding = (PaddingInsets) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    // If the caller left padding's change bits unset, compare padding with the
                    // last composition and record 4 for changed or 2 for unchanged.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    // Passing false lets the composer skip. With a caller value of 16 and padding
                    // unchanged, flags becomes 18, and 18 & 0x13 is 18; any other pattern in that
                    // mask makes the second argument true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        Modifier modifier = ModifierPadding.withPadding(EmptyModifier.INSTANCE, padding);
                        ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(ComposeSupport.DEFAULT_ARRANGEMENT, UiDefaults.START_ALIGNMENT, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, modifier);
                        // Emits one layout node. A fresh node is created only while the composer
                        // is inserting; otherwise the existing node is reused. The setters below
                        // update its policy, locals, key hash and modifier, and endGroup(true)
                        // closes it after the children.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
                        Updater.set(NodeSetters.setCompositionLocalMap, composer, locals);
                        Integer integer = hashCode;
                        Updater.set(NodeSetters.setCompositeKeyHash, composer, integer);
                        Updater.init(composer);
                        Updater.set(NodeSetters.setModifier, composer, materialized);
                        // Both sections are children of the node just emitted: the main section
                        // first, carrying a WeightModifier of 1.0 and true, then the footer.
                        ScreenSections.mainSection(state, onEvent, new WeightModifier(1.0F, true), composer, 8);
                        ScreenSections.footerSection(state, onEvent, composer, 8);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    UnaryFunction handler = (UnaryFunction) second;
                    Throwable error = (Throwable) p1;
                    // The captured value and the ExecutionContext from p3 go to callUndelivered
                    // together with the handler.
                    MiscSupport.callUndelivered(handler, first, (ExecutionContext) p3);
                    return unit;
                }
            case 2:
                {
                    UnaryFunction builder = (UnaryFunction) second;
                    RenderTarget target = (RenderTarget) first;
                    ColumnContentScope scope = (ColumnContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object cached = composer.rememberedValue();
                        // The collector is created on first composition only and then reused from
                        // the slot table.
                        if (cached == empty) {
                            cached = new ItemCollector();
                            composer.updateRememberedValue(cached);
                        }
                        ItemCollector collector = (ItemCollector) cached;
                        // Clearing before builder runs drops the items of the previous
                        // composition, so a recomposition does not add every item a second time.
                        collector.items.clear();
                        builder.invoke(collector);
                        collector.render(target, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Function3 actions = (Function3) first;
                    String title = (String) second;
                    RowContentScope scope = (RowContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The title is wrapped in a remembered TextBlockLambda, and the header
                        // colors come from the baseColor of the palette read from the composition
                        // local.
                        BarWidgets.header(LambdaFactory.rememberLambda(-1324298495, new TextBlockLambda(title, (byte) 3), composer), null, null, actions,
                                ColorSupport.colorsFor(((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).baseColor, composer), composer, 6, 430);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                // The export sheet stands in ExportSheetContent.
                return new ExportSheetContent((EditListViewModel) first, (ReadableState) second).invoke(p1, p2, p3);
            case 5:
                {
                    Func3 content = (Func3) first;
                    ContentScope itemScope = (ContentScope) second;
                    VisibilityScope scope = (VisibilityScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The two branches open replace groups with different keys, so switching
                        // between no content and content replaces the group rather than
                        // mismatching its slots. endGroup closes whichever group was opened.
                        if (content == null) {
                            composer.startReplaceGroup(-825696039);
                        } else {
                            composer.startReplaceGroup(111911976);
                            content.invoke(itemScope, composer, 0);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    MutableCell target = (MutableCell) first;
                    MutableCell source = (MutableCell) second;
                    ColumnContentScope scope = (ColumnContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Function3 label = SharedBlocks.PRIMARY_BLOCK;
                        boolean changedTarget = composer.changed(target);
                        Object cached = composer.rememberedValue();
                        // The click lambda is rebuilt only on first composition or when target
                        // differs from the last composition; otherwise the button receives the
                        // same remembered instance.
                        if (changedTarget || cached == empty) {
                            cached = new StateLambda(source, target, (byte) 2);
                            composer.updateRememberedValue(cached);
                        }
                        Buttons.button(label, (NullaryFunction) cached, null, SharedBlocks.SECONDARY_BLOCK, false, null, null, composer, 3078, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                // The page editor's tool bar stands in EditToolBar.
                return new EditToolBar(first, (UnaryFunction) second).invoke(p1, p2, p3);
            case 8:
                {
                    PagerModel pager = (PagerModel) first;
                    LayoutDirection direction = (LayoutDirection) second;
                    float velocity = (Float) p1;
                    float lowerBound = (Float) p2;
                    float upperBound = (Float) p3;
                    // forward starts from the pager's own reading of velocity and is inverted for
                    // any horizontal pager whose layout direction is not Ltr.
                    boolean forward = PagerMath.isForward(pager, velocity);
                    if (pager.layoutInfo().orientation != ScrollAxis.Vertical && direction != LayoutDirection.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pager.layoutInfo().pageSize;
                    float offset;
                    // A page size of zero gives offset 0 instead of dividing by zero.
                    if (pageSize == 0) {
                        offset = 0.0F;
                    } else {
                        offset = PagerMath.pageOffset(pager) / pageSize;
                    }
                    // The int cast truncates toward zero, so fraction keeps the sign of offset:
                    // 2.7 gives 0.7 and -2.7 gives -0.7.
                    float fraction = offset - (int) offset;
                    DensityScale density = pager.density;
                    // 0: slow fling, 1: fast forward, 2: fast backward
                    if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                        if (velocity > 0.0F) {
                            mode = 1;
                        } else {
                            mode = 2;
                        }
                    }
                    if (mode == 0) {
                        // A slow fling more than half a page in snaps to upperBound when forward
                        // and keeps lowerBound otherwise. For example, fraction 0.7 with forward
                        // true returns upperBound.
                        if (Math.abs(fraction) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            // The absolute page offset is compared with the smaller of toPx(56)
                            // and half the page extent, divided by the extent. At or past that
                            // threshold, forward decides. Below it, the bound with the smaller
                            // magnitude wins, and ties go to upperBound: lowerBound -300 with
                            // upperBound 200 returns 200.
                            float absOffset = Math.abs(offset);
                            DensityScale density1 = pager.density;
                            SnapSetting snapSetting = SnapConfig.DEFAULT;
                            if (absOffset >= Math.abs(Math.min(density1.toPx(56.0F), pager.pageExtent() / 2.0F) / pager.pageExtent()) ? forward
                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (mode != 1) {
                        if (mode != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        // Mode 1 returns upperBound, while mode 2 reaches the return with
                        // lowerBound unchanged.
                        lowerBound = upperBound;
                    }
                    return lowerBound;
                }
            case 9:
                {
                    VectorIcon icon = (VectorIcon) first;
                    String label = (String) second;
                    RowContentScope scope = (RowContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    // mode is still 0 here, so this is the same skip test as in variants 2, 3, 5
                    // and 6.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : mode != 0)) {
                        HorizontalAlign alignment = UiDefaults.CENTER_ALIGNMENT;
                        // Node emission works as in variant 0, but with a centered column holding
                        // the icon and a label styled with the type scale's labelStyle.
                        ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(ComposeSupport.DEFAULT_ARRANGEMENT, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, baseModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
                        Updater.set(NodeSetters.setCompositionLocalMap, composer, locals);
                        Integer integer = hashCode;
                        Updater.set(NodeSetters.setCompositeKeyHash, composer, integer);
                        Updater.init(composer);
                        Updater.set(NodeSetters.setModifier, composer, materialized);
                        IconView.icon(icon, null, null, 0L, composer, 48, 12);
                        TextLabels.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).labelStyle, composer, 0, 0, 131070);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    NullaryFunction targetProvider = (NullaryFunction) first;
                    UnaryFunction applyOffset = (UnaryFunction) second;
                    Modifier modifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    // Each rememberedValue call reads the next slot in this replace group, so the
                    // order of the remember blocks below must stay fixed. Reordering them would
                    // hand each block another block's cached value.
                    composer.startReplaceGroup(759876635);
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        // The derived state is created on first composition only and reused
                        // afterwards.
                        cached = DerivedStates.derive(targetProvider);
                        composer.updateRememberedValue(cached);
                    }
                    ReadableState target = (ReadableState) cached;
                    Object cachedAnimation = composer.rememberedValue();
                    // The animation starts from the target's value at first composition, using
                    // OffsetDefaults' converter and threshold. Later compositions keep this same
                    // instance.
                    if (cachedAnimation == empty) {
                        PackedOffset value = (PackedOffset) target.getValue();
                        long packed = value.packedValue;
                        ValueConverter converter = OffsetDefaults.CONVERTER;
                        long threshold = OffsetDefaults.THRESHOLD;
                        PackedOffset thresholdOffset = new PackedOffset(threshold);
                        cachedAnimation = new AnimatedValue(value, converter, thresholdOffset, 8);
                        composer.updateRememberedValue(cachedAnimation);
                    }
                    AnimatedValue animation = (AnimatedValue) cachedAnimation;
                    boolean changedAnimation = composer.changedInstance(animation);
                    Object cachedEffect = composer.rememberedValue();
                    // The effect lambda is rebuilt only when the animation instance changes, and
                    // launchEffect is keyed on Unit.
                    if (changedAnimation || cachedEffect == empty) {
                        cachedEffect = new EffectLambda(target, animation, null, (byte) 5);
                        composer.updateRememberedValue(cachedEffect);
                    }
                    EffectSupport.launchEffect((Function2) cachedEffect, composer, unit);
                    AnimationCell current = animation.currentState;
                    boolean changedCurrent = composer.changed(current);
                    Object cachedOffset = composer.rememberedValue();
                    if (changedCurrent || cachedOffset == empty) {
                        // applyOffset receives a function built over the animation's current state
                        // rather than a fixed offset, and is rebuilt only when that state object
                        // changes.
                        cachedOffset = new OffsetLambda(current, (byte) 3);
                        composer.updateRememberedValue(cachedOffset);
                    }
                    Modifier result = (Modifier) applyOffset.invoke((NullaryFunction) cachedOffset);
                    composer.endGroup(false);
                    return result;
                }
            default:
                {
                    GestureCallback callback = (GestureCallback) first;
                    InteractionKey key = (InteractionKey) second;
                    Modifier modifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    // The slot-order rule from variant 10 holds here: the remember blocks below
                    // must keep their order.
                    composer.startReplaceGroup(-102778667);
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        // The coroutine scope is created once from the composer and reused across
                        // compositions.
                        cached = EffectSupport.createScope(composer);
                        composer.updateRememberedValue(cached);
                    }
                    CoroutineScope scope = (CoroutineScope) cached;
                    Object cachedCell = composer.rememberedValue();
                    if (cachedCell == empty) {
                        // pending starts as null and is shared by the dispose lambda and the press
                        // handler.
                        cachedCell = StateFactory.mutableCellOf(null);
                        composer.updateRememberedValue(cachedCell);
                    }
                    MutableCell pending = (MutableCell) cachedCell;
                    MutableCell latestCallback = StateFactory.rememberUpdated(callback, composer);
                    boolean changedKey = composer.changed(key);
                    Object cachedDispose = composer.rememberedValue();
                    // A new dispose lambda is built on first composition or when key changes, and
                    // disposableEffect is keyed on key as well.
                    if (changedKey || cachedDispose == empty) {
                        cachedDispose = new DisposeLambda(pending, key, (byte) 10);
                        composer.updateRememberedValue(cachedDispose);
                    }
                    EffectSupport.disposableEffect(key, (UnaryFunction) cachedDispose, composer);
                    // The non-short-circuit | makes all three checks run on every composition, so
                    // each consumes its slot comparison. With ||, a true first result would skip
                    // the others.
                    boolean changedAny = composer.changedInstance(scope) | composer.changed(key) | composer.changed(latestCallback);
                    Object cachedHandler = composer.rememberedValue();
                    if (changedAny || cachedHandler == empty) {
                        cachedHandler = new PressHandler(scope, pending, key, latestCallback);
                        composer.updateRememberedValue(cachedHandler);
                    }
                    // The pointer input is keyed on key and uses the remembered handler.
                    Modifier result = PointerModifiers.pointerInput(baseModifier, key, (PointerInputEventHandler) cachedHandler);
                    composer.endGroup(false);
                    return result;
                }
        }
    }

    public ComposeLambda(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }
}

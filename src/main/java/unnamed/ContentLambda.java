/*
 * Packs many small callbacks into one class: a kind byte picks a behaviour, and up to seven final
 * captured values feed it. Most kinds are composable bodies that cast first and second to their
 * own types and hand them, with the composer, to a composable. A few are plain callbacks: item
 * handling, removal bookkeeping for remembered slot values, scroll-offset accumulation, and
 * building a text toolbar's menu. The two-argument invoke dispatches every kind except 29. Kind 29
 * is drawn by the three-argument invoke, which also receives padding; kind 30 is routed from the
 * two-argument invoke into licenceDialog. Four constructors set the fields once, and the two short
 * ones leave third to seventh null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Two-argument callback whose behaviour is selected by kind; first and second are the captured values.
// Kinds 29 (the export result's content, a three-argument block) and 30 (a licence dialog's content)
// capture seven values, the rest in third to seventh.
public final class ContentLambda implements SuspendFunction2, Function3<Object, Object, Object, Object> {
    /**
     * Chooses the branch in the two-argument invoke: cases 0 to 28 and 30 are explicit, and any
     * other value reaches the default text-toolbar menu branch.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind; each case casts it to its own type, so pairing a kind with
     * captures of other types fails with ClassCastException when invoked.
     */
    public final Object first;
    public final Object second;
    /**
     * Only the kind 29 and kind 30 constructors set third to seventh; every other instance holds
     * null here.
     */
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * The marker is not stored; the call forwards to the three-argument constructor with the kind
     * moved to the end, so both constructors yield the same instance.
     */
    public ContentLambda(byte kind, int marker, Object first, Object second) {
        this(first, second, kind);
    }

    /**
     * The export result's content (kind 29), in the scaffold below its bars: the details (a tap on
     * the title opens the rename dialog through renameVisible), the PDF's preview card or the written
     * images, and Try again while the size target was missed.
     */
    public ContentLambda(boolean isPdf, DocumentInfo document, FrameSource2 retryClick, ScanResult state, Object renameVisible, Binder onIntent,
            FrameSource2 previewClick) {
        this.kind = 29;
        // Storing the boolean in an Object field boxes it; the three-argument invoke unboxes it
        // back with a Boolean cast.
        this.first = isPdf;
        this.second = document;
        this.third = retryClick;
        this.fourth = state;
        // Tapping the title only sets this value when it is a MutableState; a value of any other
        // type makes the rename tap do nothing.
        this.fifth = renameVisible;
        this.sixth = onIntent;
        this.seventh = previewClick;
    }

    /**
     * A licence dialog's content (kind 30): on the dialog's colours, the licence (through content,
     * or its text) scrolling above the confirm button, which dismisses.
     */
    public ContentLambda(TabLabelState labelState, TabStyle style, Object interactionSource, FrameSource2 onDismiss, Function3 content,
            License license, String confirmText) {
        this.kind = 30;
        // licenceDialog takes the surface background, content colour and confirm colour from this
        // value, so it must be a TabLabelState.
        this.first = labelState;
        this.second = style;
        this.third = interactionSource;
        this.fourth = onDismiss;
        this.fifth = content;
        this.sixth = license;
        this.seventh = confirmText;
    }

    /**
     * As a text field's menu node: adds this menu's items (the text toolbar kind) to the builder,
     * given the context.
     */
    public Object bind(MenuBuilder builder, Object context) {
        // Hands builder to invoke as p1 and context as p2, the shape the default branch casts them
        // to; for an explicit kind these arguments are cast to that case's types instead.
        return invoke(builder, context);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The kind, both main captures and shared singletons are read into locals once; each case
        // uses only the locals it needs.
        byte kind = this.kind;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        Function0 nodeFactory = LayoutNode.constructor;
        // Stays null unless the default branch accepts a finished classification, and a null
        // result later selects the clipboard-only menu path.
        ClassificationResult result = null;
        // Stays null in case 12 when there is no title, so the text field then receives no label
        // slot.
        ComposableLambdaImpl titleContent = null;
        // Compared against rememberedValue to detect that nothing was remembered yet in the
        // current group, which forces the remembered object to be created.
        ComposerEmpty empty = ComposerEmpty.marker;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Each entry whose key is already in handledKeys is dropped. Otherwise the host
            // handles it and Unit is emitted on updates so collectors see a change. Example:
            // handledKeys holding "a" ignores an entry with key "a", while key "b" is handled and
            // emitted.
            case 0:
                {
                    ItemFilter filter = (ItemFilter) first;
                    ItemHost host = (ItemHost) second;
                    int index = (Integer) p1;
                    ItemEntry entry = (ItemEntry) p2;
                    if (!filter.handledKeys.contains(entry.key)) {
                        host.handleItem(index, entry);
                        host.updates.emit(unit);
                    }
                    return unit;
                }
            case 1:
                {
                    // Like the other forwarding cases, this ignores p2's value: the Integer cast
                    // and getClass only fail on a wrong type or null. The callee gets
                    // ChangeFlags.update(1), which does not depend on the caller's flags.
                    Modifier modifier = (Modifier) first;
                    SuspendFunction2 content = (SuspendFunction2) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    CommonComposables.Container(modifier, content, composer, ChangeFlags.update(1));
                    return unit;
                }
            case 2:
                {
                    // This is a measure callback. The captured content is wrapped in a kind 3
                    // instance that receives scope and constraints together, the result is
                    // subcomposed, and the measurables it returns go to the policy with the same
                    // constraint value.
                    SubcomposePolicy policy = (SubcomposePolicy) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    SubcomposeScope scope = (SubcomposeScope) p1;
                    ConstraintsHolder constraints = (ConstraintsHolder) p2;
                    // Bundles the scope with the incoming constraint value so the slot content can
                    // read both through one parameter.
                    ScopedConstraints scoped = new ScopedConstraints(scope, constraints.value);
                    ContentLambda slotContent = new ContentLambda(content, scoped, (byte) 3);
                    return policy.measure(scope, scope.subcompose(new ComposableLambdaImpl(-431986394, true, slotContent), unit), constraints.value);
                }
            case 3:
                {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) first;
                    ScopedConstraints scoped = (ScopedConstraints) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // The second argument is false only when the two low bits of changed are
                    // binary 10. For example, changed 2 lets the composer skip, while 0 or 3
                    // forces the body. When the body does not run, skipToGroupEnd keeps the
                    // composer's position aligned with the group.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        content.invoke(scoped, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ComposableFunction labelFactory = (ComposableFunction) first;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The captured factory turns second into the displayed string, composed
                        // with the same composer. The style is the body style read from the
                        // typography composition local.
                        TextComposables.Text((String) labelFactory.invoke(second, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                ((TextStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    SectionContent content = (SectionContent) first;
                    SectionState state = (SectionState) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    content.Content(state, composer, ChangeFlags.update(1));
                    return unit;
                }
            case 6:
                {
                    ItemContent content = (ItemContent) first;
                    ItemModel model = (ItemModel) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    content.Content(model, composer, ChangeFlags.update(1));
                    return unit;
                }
            case 7:
                {
                    PanelContent content = (PanelContent) first;
                    PanelState state = (PanelState) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    content.Content(state, composer, ChangeFlags.update(1));
                    return unit;
                }
            case 8:
                {
                    // The menu's data is remembered per provider. A new derived value is built
                    // only when composer.changed reports a different provider or nothing was
                    // remembered yet, so recompositions with the same provider reuse it.
                    ContextMenuProvider provider = (ContextMenuProvider) first;
                    ContextMenuSession session = (ContextMenuSession) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        boolean providerChanged = composer.changed(provider);
                        Object remembered = composer.rememberedValue();
                        if (providerChanged || remembered == empty) {
                            // Wraps the provider's data getter as a member reference, so the
                            // derived value reads the provider's current menu data each time it is
                            // evaluated.
                            remembered = DerivedState.of(new MemberReference(0, provider, ContextMenuProvider.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0));
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered object is read as a Deferred3 and its current value is
                        // passed on as the menu data.
                        ContextMenuContent.Menu(session, (ContextMenuData) ((Deferred3) remembered).getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ContextMenuSession session = (ContextMenuSession) first;
                    ContextMenuData data = (ContextMenuData) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ContextMenuContent.Menu(session, data, composer, ChangeFlags.update(1));
                    return unit;
                }
            case 10:
                {
                    PaneHost host = (PaneHost) first;
                    PaneScope scope = (PaneScope) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Runs the host's own content slot with the captured scope and zero flags,
                        // rather than forwarding this lambda's flags.
                        host.content.invoke(scope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    FrameSource2 onClick = (FrameSource2) first;
                    String label = (String) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The button's content slot is a LabelLambda over the captured label,
                        // passed through rememberLambda with the composer. The click goes straight
                        // to onClick.
                        MaterialComponents.TextButton(onClick, null, false, null, null, null, ComposeUtils.rememberLambda(1912864672, new LabelLambda(label, (byte) 1), composer), composer,
                                805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    String title = (String) first;
                    Flow3 textState = (Flow3) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Reading the state's value during composition supplies the field's
                        // current text.
                        String value = (String) textState.getValue();
                        // Each branch opens a replace group with its own key. When title flips
                        // between null and non-null, the composer replaces the group's slots
                        // instead of reusing them, and endGroup closes whichever group was opened.
                        if (title == null) {
                            composer.startReplaceGroup(1425520175);
                        } else {
                            composer.startReplaceGroup(1425520176);
                            titleContent = ComposeUtils.rememberLambda(-344550964, new TitleLambda(title, (byte) 2), composer);
                        }
                        composer.endGroup(false);
                        // The value-change callback is remembered against textState and rebuilt
                        // only when a different state object arrives or nothing was remembered.
                        // This keeps one callback instance across recompositions with the same
                        // state.
                        boolean stateChanged = composer.changed(textState);
                        Object remembered = composer.rememberedValue();
                        if (stateChanged || remembered == empty) {
                            remembered = new StateUpdateLambda(textState, (byte) 5);
                            composer.updateRememberedValue(remembered);
                        }
                        // The same textState backs the displayed value, the remembered change
                        // callback and the StateContentLambda slot passed after the label.
                        InputComponents.TextField(value, (Consumer) remembered, null, false, null, CameraInfo.LABEL, titleContent,
                                ComposeUtils.rememberLambda(1191942743, new StateContentLambda(textState, (byte) 2), composer), false, null, null, null, true, 0, 0, null,
                                null, composer, 1572864, 12583296, 8251324);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    BatchState batch = (BatchState) first;
                    FrameSource2 onConfirm = (FrameSource2) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Emits a column layout node by hand. startNode begins it; createNode
                        // builds a node on first insertion, while useNode reuses the existing one.
                        // The measure policy, composition locals and key hash are then set,
                        // Updater.init runs, and the modifier is set last.
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(LayoutHelpers.TOP, UiNodeKeys.ALIGN_START, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, modifierRoot);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These setters write onto the node just created or reused, so they must
                        // come after startNode and before the node's children are composed.
                        Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                        Updater.set(NodeSetters.setCompositionLocalMap, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        Updater.set(NodeSetters.setCompositeKeyHash, composer, boxedKeyHash);
                        Updater.init(composer);
                        Updater.set(NodeSetters.setModifier, composer, materialized);
                        MaterialComponents.Divider(null, 0.0F, ((AppColors) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).dividerColor, composer, 0, 3);
                        String confirmLabel = StringResources.stringResource(2131755118, composer);
                        WorkHandle job = batch.job;
                        // enabled only when no job is active and at least one item is ready
                        boolean confirmEnabled;
                        // An empty list skips the scan and falls through to false, and the
                        // do-while breaks to noReadyItem when it runs out without a READY status.
                        // Example: an active job gives false even with ready items. With no job,
                        // statuses [FAILED, READY] stop at the second item with true.
                        decided: {
                            noReadyItem: {
                                if (job == null || !job.isActive()) {
                                    List items = batch.items;
                                    if (items == null || !items.isEmpty()) {
                                        Iterator iterator = items.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break noReadyItem;
                                            }
                                        } while (((BatchItem) iterator.next()).status != ItemStatus.READY);
                                        confirmEnabled = true;
                                        break decided;
                                    }
                                }
                            }
                            confirmEnabled = false;
                        }
                        VectorIcon icon = AppIcons.confirmIcon();
                        Buttons.PrimaryButton(confirmLabel, onConfirm, MaterialComponents.padding(modifierRoot, 20.0F, 14.0F), confirmEnabled, icon, composer, 384, 0);
                        // Closes the node opened by startNode, after the divider and the button
                        // have been composed as its children.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                // The library's Scan and Import photos buttons stand in EmptyStateButtons.
                return new EmptyStateButtons((FrameSource2) first, (FrameSource2) second).invoke(p1, p2);
            case 30:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Runs only after the same skip check as the other composable kinds; the
                        // dialog reads its captures from the fields, not from p1 or p2.
                        licenceDialog(composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Flow3 expandedState = (Flow3) first;
                    BatchState batch = (BatchState) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The toggle callback is remembered against expandedState, so a click
                        // always flips the state object currently captured.
                        boolean stateChanged = composer.changed(expandedState);
                        Object remembered = composer.rememberedValue();
                        if (stateChanged || remembered == empty) {
                            remembered = new ToggleLambda(expandedState, (byte) 13);
                            composer.updateRememberedValue(remembered);
                        }
                        FrameSource2 onClick = (FrameSource2) remembered;
                        EmptyModifier rowRoot = EmptyModifier.INSTANCE;
                        // The whole row is made clickable with the remembered toggle, so tapping
                        // either the title or the icon fires it.
                        Modifier clickableModifier = Clickables.clickable(rowRoot, false, null, null, onClick, 15);
                        VerticalAlignment centerVertically = UiNodeKeys.ALIGN_CENTER_VERTICALLY;
                        RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(LayoutHelpers.START, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, clickableModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                        Updater.set(NodeSetters.setCompositionLocalMap, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        Updater.set(NodeSetters.setCompositeKeyHash, composer, boxedKeyHash);
                        Updater.init(composer);
                        Updater.set(NodeSetters.setModifier, composer, materialized);
                        String title = batch.title;
                        TextStyleSpec titleStyle = ((TextStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle;
                        // A weight of 1 gives the title the row's leftover width, so a long title
                        // leaves room for the trailing icon after it.
                        TextComposables.Text(title, new WeightModifier(1.0F, false), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110588);
                        VectorIcon icon = CommonComposables.trailingIcon();
                        String description = StringResources.stringResource(2131755311, composer);
                        long tint = ((AppColors) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).iconTint;
                        // The icon is sized 18 after a start padding of 6 and tinted with the
                        // scheme's icon tint. The description string labels it for accessibility.
                        IconViews.Icon(icon, description, Sizing.size(MaterialComponents.paddingStart(rowRoot, 6.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F), tint, composer, 384, 0);
                        // Closes the row node that startNode opened, after the title and the icon.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    String label = (String) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Sections.LabeledSection(label, content, composer, ChangeFlags.update(49));
                    return unit;
                }
            case 17:
                {
                    // Handles one slot value being removed. A NodeCallback is queued on abandoned,
                    // an ObserverHolder is left alone, a RememberedHolder is recorded and
                    // forgotten, and a Releasable is recorded and released. The instanceof order
                    // decides which path a value belonging to several types takes. Any other value
                    // is ignored.
                    RememberTracker tracker = (RememberTracker) first;
                    SlotWriter writer = (SlotWriter) second;
                    int slot = (Integer) p1;
                    if (p2 instanceof NodeCallback) {
                        NodeCallback callback = (NodeCallback) p2;
                        tracker.abandoned.add(callback);
                    } else if (!(p2 instanceof ObserverHolder)) {
                        if (p2 instanceof RememberedHolder) {
                            Checks.recordRemoval(writer, slot, p2);
                            tracker.forget((RememberedHolder) p2);
                        } else if (p2 instanceof Releasable) {
                            Checks.recordRemoval(writer, slot, p2);
                            ((Releasable) p2).release();
                        }
                    }
                    return unit;
                }
            case 18:
                {
                    Switcher switcher = (Switcher) first;
                    HeaderModel header = (HeaderModel) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Headers.Header(switcher, header, composer, ChangeFlags.update(1));
                    return unit;
                }
            case 19:
                {
                    Switcher switcher = (Switcher) first;
                    DetailsModel details = (DetailsModel) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Screens.Details(switcher, details, composer, ChangeFlags.update(1));
                    return unit;
                }
            case 20:
                {
                    EditorModel editor = (EditorModel) first;
                    Consumer onChange = (Consumer) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Screens.Editor(editor, onChange, composer, ChangeFlags.update(1));
                    return unit;
                }
            case 21:
                {
                    FrameSource2 onBack = (FrameSource2) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Navigation.BackButton(onBack, modifier, composer, ChangeFlags.update(1));
                    return unit;
                }
            case 22:
                {
                    ScrollAccumulator accumulator = (ScrollAccumulator) first;
                    ScrollHandler handler = (ScrollHandler) second;
                    float target = (Float) p1;
                    ((Float) p2).getClass();
                    // p1 is an absolute target, so only the difference from the accumulated offset
                    // is requested. Only what the delegate actually consumes is added. Example:
                    // offset 10 and target 25 request 15; if 12 is consumed, the offset becomes 22
                    // and the next call with the same target requests 3.
                    float delta = target - accumulator.offset;
                    float consumed = handler.delegate.scrollBy(delta);
                    accumulator.offset += consumed;
                    return unit;
                }
            case 23:
                {
                    Switcher switcher = (Switcher) first;
                    ToolbarModel toolbar = (ToolbarModel) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    InputComponents.Toolbar(switcher, toolbar, composer, ChangeFlags.update(1));
                    return unit;
                }
            case 24:
                {
                    ReadableState state = (ReadableState) first;
                    Switcher switcher = (Switcher) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Both slot lambdas go through rememberLambda with the composer; the first
                        // draws from the readable state and the second from the switcher.
                        Scaffolds.TopBar(ComposeUtils.rememberLambda(42216084, new BarContentLambda(state, (byte) 16), composer), null,
                                ComposeUtils.rememberLambda(-1923770670, new BarContentLambda(switcher, (byte) 17), composer), null, 0.0F, null, null, composer, 390, 250);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    ScrollAccumulator accumulator = (ScrollAccumulator) first;
                    OffsetTransform transform = (OffsetTransform) second;
                    float target = (Float) p1;
                    ((Float) p2).getClass();
                    float current = accumulator.offset;
                    // Unlike kind 22, the accumulator moves by whatever the transform returns for
                    // the remaining distance. Example: offset 10 and target 30 pass 20; a
                    // transform that halves it yields 10, so the offset becomes 20.
                    accumulator.offset = transform.apply(target - current) + current;
                    return unit;
                }
            case 26:
                {
                    Modifier modifier = (Modifier) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Cards.Card(modifier, content, composer, ChangeFlags.update(49));
                    return unit;
                }
            case 27:
                {
                    String caption = (String) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Labels.Caption(caption, modifier, composer, ChangeFlags.update(1));
                    return unit;
                }
            case 28:
                {
                    ImagePreview preview = (ImagePreview) first;
                    Drawable drawable = (Drawable) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    preview.Render(drawable, composer, ChangeFlags.update(49));
                    return unit;
                }
            default:
                {
                    TextToolbarState toolbar = (TextToolbarState) first;
                    ClipboardHandler clipboard = (ClipboardHandler) second;
                    MenuBuilder menu = (MenuBuilder) p1;
                    Context context = (Context) p2;
                    // The editable flag and the plain text are read first because the default menu
                    // items at the end need them; text stays null when there is no annotated text.
                    boolean editable = toolbar.isEditable();
                    AnnotatedText annotated = toolbar.annotatedText();
                    String text;
                    if (annotated != null) {
                        text = annotated.text;
                    } else {
                        text = null;
                    }
                    SelectionRange selection = toolbar.selection;
                    SelectionRange originalRange;
                    if (selection != null) {
                        long packed = selection.packed;
                        OffsetMapping mapping = toolbar.offsetMapping;
                        // The selection packs its start in the upper 32 bits and its end in the
                        // lower 32. Each is mapped back to an offset in the untransformed text and
                        // repacked. Example: start 3 and end 7 are each passed through toOriginal,
                        // so a transformation that inserted two characters before them might yield
                        // 1 and 5.
                        long originalPacked = TextRanges.pack(mapping.toOriginal((int) (packed >> 32)), mapping.toOriginal((int) (packed & 0xffffffffL)));
                        originalRange = new SelectionRange(originalPacked);
                    } else {
                        originalRange = null;
                    }
                    ClassifierHolder classifier = toolbar.classifier;
                    // Adds the clipboard items; it is invoked once on every path, either alone or
                    // between the classification items.
                    MenuLambda addClipboardItems = new MenuLambda(toolbar, clipboard, context, (byte) 22);
                    ClassifierKey defaultKey = ClassifierKeys.DEFAULT;
                    // TextClassification.getActions exists from API level 28, so on older devices,
                    // or without text, selection or a classifier session, the plain path below is
                    // used.
                    if (Build.VERSION.SDK_INT >= 28 && text != null && originalRange != null && classifier != null && classifier instanceof ClassifierSession) {
                        ClassifierSession session = (ClassifierSession) classifier;
                        long range = originalRange.packed;
                        Object host = session.host;
                        PendingTask pending = session.pendingTask;
                        // A result is consulted only while its task is still active. It is
                        // accepted only if its range and text match the current selection, and the
                        // task is cancelled either way. Example: after the selection moves, the
                        // ranges differ, result stays null and only clipboard items plus defaults
                        // appear.
                        if (pending.isActive()) {
                            ClassificationResult value = (ClassificationResult) session.result.getValue();
                            result = value == null || !SelectionRange.sameRange(range, value.range) || !ComposeUtils.areEqual(text, value.text) ? null : value;
                            pending.cancel(null);
                        }
                        if (result == null) {
                            addClipboardItems.invoke(menu);
                        } else {
                            ArrayList icons = result.icons;
                            TextClassification classification = result.classification;
                            // The icons list is indexed in step with getActions(), so it must hold
                            // an entry for each action. The first action, index 0, goes ahead of
                            // the clipboard items.
                            if (!classification.getActions().isEmpty()) {
                                Drawable drawable = (Drawable) icons.get(0);
                                ClassificationMenuItem item = new ClassificationMenuItem(host, classification, 0, drawable);
                                menu.items.add(item);
                            } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel()))
                                    && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                                Drawable icon = classification.getIcon();
                                ClassificationMenuItem item = new ClassificationMenuItem(host, classification, -1, icon);
                                menu.items.add(item);
                            }
                            addClipboardItems.invoke(menu);
                            List<RemoteAction> actions = classification.getActions();
                            int size = actions.size();
                            // Index 0 was already placed before the clipboard items, so this loop
                            // adds only indexes 1 and up, after them. Example: three actions give
                            // item 0, then the clipboard items, then items 1 and 2.
                            for (int index = 0; index < size; index++) {
                                RemoteAction action = actions.get(index);
                                if (index > 0) {
                                    Drawable drawable = (Drawable) icons.get(index);
                                    ClassificationMenuItem item = new ClassificationMenuItem(host, classification, index, drawable);
                                    menu.items.add(item);
                                }
                            }
                        }
                        // originalRange is known to be non-null inside this branch, so its packed
                        // range can be passed directly along with the text.
                        TextMenuItems.addDefaults(menu, context, editable, text, originalRange.packed);
                    } else {
                        addClipboardItems.invoke(menu);
                        // Without a classification, the default items need both text and a mapped
                        // selection; the clipboard items were already added regardless.
                        if (text != null && originalRange != null) {
                            TextMenuItems.addDefaults(menu, context, editable, text, originalRange.packed);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * The kind comes last here, after the two captures. third to seventh are nulled explicitly, so
     * only the two captured values are carried.
     */
    public ContentLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.sixth = null;
        this.seventh = null;
    }

    /** Kind 29: the export result's content in the scaffold, p1 its padding. */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // This check also looks at bit 4: the second argument is false only when changed & 0x13
        // equals 0x12. For example, 0x12 or 0x32 lets the composer skip, while 0x02 or 0x13 forces
        // the body to run.
        if (!composer.shouldExecute(changed & 1, (changed & 0x13) != 0x12)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Captures are unpacked only after the skip check, so a skipped pass casts nothing.
        boolean isPdf = (Boolean) first;
        DocumentInfo document = (DocumentInfo) second;
        FrameSource2 retryClick = (FrameSource2) third;
        ScanResult state = (ScanResult) fourth;
        FrameSource2 previewClick = (FrameSource2) seventh;
        // The content fills the scaffold. The padding's four sides are applied only when p1 is a
        // PaddingValuesImpl; a padding value of any other type leaves the full size without
        // insets.
        Modifier area = SizeModifiers.fillMaxSize;
        if (p1 instanceof PaddingValuesImpl) {
            PaddingValuesImpl padding = (PaddingValuesImpl) p1;
            area = UiComponents.paddingSides(area, padding.start, padding.top, padding.end, padding.bottom, 0);
        }
        // A new rename callback is built on each composition. It writes TRUE into the captured
        // state only when fifth is a MutableState.
        FrameSource2 rename = new FrameSource2() {
            @Override
            public Object invoke() {
                if (fifth instanceof MutableState) {
                    ((MutableState) fifth).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        };
        // The details, the preview or list, and the retry button share one scrolling column inside
        // the padded area.
        Scrolling.remember(composer).viewport(composer, area, () -> Screens.column(composer, UiComponents.paddingSymmetric(EmptyModifier.INSTANCE, 16f, 0f), () -> {
            ResultScreens.ResultItemDetails(state, document, rename, composer, 0);
            // Keys 1 and 0 separate the PDF and image layouts, so switching isPdf replaces the
            // group's slots instead of reusing the other layout's.
            composer.startReplaceGroup(isPdf ? 1 : 0);
            if (isPdf) {
                // The PDF preview uses the first entry of document.paths, so a PDF result needs at
                // least one path.
                ResultScreens.EmptyStateMessage(document.paths.get(0), previewClick, false, composer, 0);
            } else {
                ResultScreens.ResultList(state.files, composer, 0);
            }
            composer.endGroup(false);
            // withinLimit is a nullable Boolean. Only an explicit FALSE shows Try again, while
            // null and TRUE both hide it.
            boolean missed = Boolean.FALSE.equals(document.withinLimit);
            composer.startReplaceGroup(missed ? 1 : 0);
            if (missed) {
                Buttons.SecondaryButton(StringResources.stringResource(R.string.export_retry, composer), retryClick, null, false, null, composer, 0, 8);
            }
            composer.endGroup(false);
        }));
        return Unit.INSTANCE;
    }

    /** Kind 30: the licence dialog's surface, licence and confirm button. */
    private void licenceDialog(Composer composer) {
        // The second and third captures are not read here. The colours come from first, and the
        // remaining inputs from fourth to seventh.
        TabLabelState colors = (TabLabelState) first;
        FrameSource2 onDismiss = (FrameSource2) fourth;
        Function3 content = (Function3) fifth;
        License license = (License) sixth;
        String confirmText = (String) seventh;
        // The surface has 28-unit rounded corners and uses the captured dialog background and
        // content colours.
        Surfaces.surface(null, Shapes.rounded(28f), colors.dialogBackgroundColor, colors.dialogContentColor, 0f, 0f, (Function2) (c, changed) -> {
            Screens.column(composer, Sizes.paddingAll(EmptyModifier.INSTANCE, 24f), () -> {
                // The weighted scrolling area takes the column's leftover height, so a long
                // licence scrolls while the confirm button stays visible beneath it.
                Scrolling.remember(composer).viewport(composer, new WeightElement(1f, false), () -> {
                    // A supplied content block draws the licence itself. Otherwise its plain
                    // content is shown, falling back to an empty string when the licence has none.
                    if (content != null) {
                        content.invoke(license, composer, 0);
                    } else {
                        TextViews.text(license.content != null ? license.content : "", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 0x3000);
                    }
                });
                // The provider pair scopes the confirm colour as the local content colour to the
                // button alone. endProvider must follow the button so the colour does not leak
                // into later content.
                composer.startProvider(StyledContent.localContentColor, colors.dialogConfirmColor);
                UiComponents.textButton(onDismiss, null, true, null, null, null, confirmText, composer, 0, 0);
                composer.endProvider();
            });
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}

/*
 * Composable content for a status screen whose shape follows the ViewState. Kind 0 emits a padded
 * full-size column holding a weighted box with the state's content, followed by a button section.
 * The content is a loading view for LoadingState, an error message describing the cause for
 * FailedState, and a completion message for CompletedState. Every button gets a remembered
 * ActionCallback around onAction, each with a distinct code. Kind 1 forwards state and onAction to
 * StatusViews.statusScreen with freshly computed change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StatusContentLambda implements SuspendFunction2 {

    /**
     * 0 selects the layout body; 1 selects the forwarding form built by the three-argument
     * constructor.
     */
    public final byte kind;

    /**
     * Wrapped by every button callback; when composer.changed reports it as different, each
     * callback is rebuilt.
     */
    public final Binder onAction;

    public final ViewState state;

    public StatusContentLambda(ViewState _state, Binder _onAction) {
        this.kind = 0;
        this.state = _state;
        this.onAction = _onAction;
    }

    /**
     * Takes the same values as the two-argument constructor; the extra int is never read and only
     * selects kind 1.
     */
    public StatusContentLambda(ViewState _state, Binder _onAction, int unusedOverloadSelector) {
        this.kind = 1;
        this.state = _state;
        this.onAction = _onAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Binder onAction = this.onAction;
        ViewState state = this.state;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // shouldExecute receives the low bit of changed and whether the low two bits
                // differ from 2. For example, changed 2 gives 0 and false, while changed 3 gives 1
                // and true. When the body is not run, skipToGroupEnd is called instead.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Outer column: status content on top, action buttons below.
                    Modifier rootModifier = Launcher.withPadding(ModifierChain.chain(SizeModifiers.fillMaxSize, EmptyModifier.INSTANCE), 24.0F);
                    ColumnArrangement columnArrangement = Arrangements.columnDefault;
                    HorizontalAlignment columnAlignment = UiDefaults.columnAlignment;
                    ColumnPolicy columnPolicy = ColumnMeasure.columnPolicy(columnArrangement, columnAlignment, composer, 0);
                    // Every layout node here follows the same order. It reads the key hash, locals
                    // and materialized modifier, starts the node, then creates or reuses it. It
                    // then sets the measure policy, locals and key hash, and sets the modifier
                    // last.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier rootMaterialized = Modifiers.materialize(composer, rootModifier);
                    UiNodes.companion.getClass();
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    Function0 factory = LayoutNode.constructor;
                    // While inserting, a new node is made from the LayoutNode constructor;
                    // otherwise the node already in place is reused.
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.setCompositionLocalMap;
                    Updater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setCompositeKey = NodeSetters.setCompositeKeyHash;
                    Updater.set(setCompositeKey, composer, keyHashValue);
                    // Only the root calls Updater.init, placed between the key hash and the
                    // modifier. Nested nodes set their key hash through NodeUpdates.updateKeyHash
                    // instead.
                    Updater.init(composer);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updater.set(setModifier, composer, rootMaterialized);
                    // Box that takes the remaining height and holds the state-specific content.
                    Modifier boxModifier = SizeModifiers.fillWidth(new WeightModifier(1.0F, true), 1.0F);
                    // The box uses boxAlignment, and the flag passed with it is false.
                    BoxPolicy boxPolicy = BoxMeasure.boxPolicy(UiDefaults.boxAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    Modifier boxMaterialized = Modifiers.materialize(composer, boxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, boxPolicy);
                    Updater.set(setLocals, composer, boxLocals);
                    NodeUpdates.updateKeyHash(boxKeyHash, composer, setCompositeKey, composer);
                    Updater.set(setModifier, composer, boxMaterialized);
                    // Computed once and used both to pick the box content and to pick the buttons,
                    // so both halves follow the same check.
                    boolean loading = state instanceof LoadingState;
                    CompletedState completed = CompletedState.INSTANCE;
                    // The label lets a state that matches no branch leave the block before any
                    // button code, falling through to unit = null.
                    content: {
                        if (loading) {
                            // Each state branch opens a group with its own fixed key, so the
                            // branch that ran before can be told apart on recomposition.
                            composer.startGroup(-402350114);
                            StatusViews.loadingContent((LoadingState) state, composer, 0);
                            composer.endGroup(false);
                        } else if (state instanceof FailedState) {
                            composer.startGroup(-402347608);
                            IconAsset failureIcon = Icons.failureIcon;
                            String title = StringResources.stringResource(2131755140, composer);
                            Object[] formatArgs = new Object[1];
                            // The only format argument is the failure cause, described by
                            // Formatting.describe; the title and the template are string
                            // resources.
                            formatArgs[0] = Formatting.describe(((FailedState) state).cause);
                            StatusViews.messageContent(failureIcon, title, StringResources.formattedStringResource(2131755139, formatArgs, composer), composer, 6);
                            composer.endGroup(false);
                        } else {
                            // A state that is neither loading, failed nor CompletedState gets an
                            // empty group and Logger.unreachable, and then leaves the block.
                            if (!Equality.areEqual(state, completed)) {
                                composer.startGroup(-402351346);
                                composer.endGroup(false);
                                Logger.unreachable();
                                break content;
                            }
                            composer.startGroup(-402335120);
                            StatusViews.messageContent(Icons.completedIcon, StringResources.stringResource(2131755137, composer), StringResources.stringResource(2131755136, composer), composer, 6);
                            composer.endGroup(false);
                        }
                        // Closes the box, so everything that follows is placed below it in the
                        // outer column.
                        composer.endGroup(true);
                        ComposerEmpty empty = ComposerEmpty.marker;
                        EmptyModifier blank = EmptyModifier.INSTANCE;
                        if (loading) {
                            composer.startGroup(-1728416388);
                            // The full-width row passes 16 as the last padding value, with mask 7,
                            // and centres its children via rowCenter.
                            Modifier rowModifier = Launcher.withPaddingDefaults(SizeModifiers.fillWidth(blank, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                            RowPolicy rowPolicy = RowMeasure.rowPolicy(Arrangements.rowDefault, UiDefaults.rowCenter, composer, 54);
                            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                            Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, rowPolicy);
                            Updater.set(setLocals, composer, rowLocals);
                            NodeUpdates.updateKeyHash(rowKeyHash, composer, setCompositeKey, composer);
                            Updater.set(setModifier, composer, rowMaterialized);
                            VectorIcon statusIcon = Launcher.statusIcon();
                            Modifier iconModifier = SizeModifiers.size(blank, 16.0F);
                            CompositionKey colorsKey = ThemeLocals.colors;
                            // The icon is 16 in size and tinted with the theme's accent colour,
                            // which is read from the colours local.
                            IconViews.icon(statusIcon, null, iconModifier, ((ThemeColors) composer.consume(colorsKey)).accent, composer, 432, 0);
                            String label = StringResources.stringResource(2131755294, composer);
                            TextStyling bodyStyle = ((TypeScale) composer.consume(TypographyLocals.typography)).bodyStyle;
                            long accent = ((ThemeColors) composer.consume(colorsKey)).accent;
                            // The label uses the accent colour and body style from the typography
                            // local, with 6 passed as its first padding value.
                            TextViews.text(label, Launcher.withPaddingDefaults(blank, 6.0F, 0.0F, 0.0F, 0.0F, 14), accent, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                    composer, 48, 0, 131064);
                            // The row is closed before the button, so the button sits below the
                            // row rather than inside it.
                            composer.endGroup(true);
                            String buttonLabel = StringResources.stringResource(2131755291, composer);
                            // The callback remembered at this slot is reused unless onAction
                            // changed or nothing was stored yet, which shows up as the empty
                            // marker. In either of those cases a new ActionCallback, here with
                            // code 14, is built and stored.
                            boolean actionChanged = composer.changed(onAction);
                            Object callback = composer.rememberedValue();
                            if (actionChanged || callback == empty) {
                                callback = new ActionCallback(onAction, (byte) 14);
                                composer.updateRememberedValue(callback);
                            }
                            Buttons.primaryButton(buttonLabel, (FrameSource2) callback, null, false, null, composer, 0, 28);
                            // Closes the loading group and then the outer column before returning
                            // Unit.
                            composer.endGroup(false);
                            composer.endGroup(true);
                            return unit;
                        }
                        if (state instanceof FailedState) {
                            composer.startGroup(1468292532);
                            // A row spaced by 12 and aligned to the top holds two buttons with
                            // weight 1 each, so they share the width equally.
                            RowPolicy rowPolicy = RowMeasure.rowPolicy(new Pad(12.0F, true, new Support((byte) 0)), UiDefaults.rowTop, composer, 6);
                            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                            Modifier rowMaterialized = Modifiers.materialize(composer, blank);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, rowPolicy);
                            Updater.set(setLocals, composer, rowLocals);
                            NodeUpdates.updateKeyHash(rowKeyHash, composer, setCompositeKey, composer);
                            Updater.set(setModifier, composer, rowMaterialized);
                            String firstLabel = StringResources.stringResource(2131755135, composer);
                            boolean actionChanged = composer.changed(onAction);
                            Object firstCallback = composer.rememberedValue();
                            if (actionChanged || firstCallback == empty) {
                                firstCallback = new ActionCallback(onAction, (byte) 15);
                                composer.updateRememberedValue(firstCallback);
                            }
                            // Codes 15 and 16 set apart the two failure buttons, and each
                            // remembered slot is checked on its own.
                            Buttons.primaryButton(firstLabel, (FrameSource2) firstCallback, new WeightModifier(1.0F, true), false, null, composer, 0, 24);
                            String secondLabel = StringResources.stringResource(2131755138, composer);
                            boolean actionChanged2 = composer.changed(onAction);
                            Object secondCallback = composer.rememberedValue();
                            if (actionChanged2 || secondCallback == empty) {
                                secondCallback = new ActionCallback(onAction, (byte) 16);
                                composer.updateRememberedValue(secondCallback);
                            }
                            Buttons.secondaryButton(secondLabel, (FrameSource2) secondCallback, new WeightModifier(1.0F, true), false, null, composer, 0, 24);
                            // Closes, in order, the row, the failed group and the outer column.
                            composer.endGroup(true);
                            composer.endGroup(false);
                            composer.endGroup(true);
                            return unit;
                        }
                        if (Equality.areEqual(state, completed)) {
                            composer.startGroup(1468305075);
                            // A column spaced by 12, with the same alignment as the outer column,
                            // stacks a secondary button above a primary one.
                            ColumnPolicy buttonsPolicy = ColumnMeasure.columnPolicy(new Pad(12.0F, true, new Support((byte) 0)), columnAlignment, composer, 6);
                            int buttonsKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap buttonsLocals = composer.currentCompositionLocalMap();
                            Modifier buttonsMaterialized = Modifiers.materialize(composer, blank);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, buttonsPolicy);
                            Updater.set(setLocals, composer, buttonsLocals);
                            NodeUpdates.updateKeyHash(buttonsKeyHash, composer, setCompositeKey, composer);
                            Updater.set(setModifier, composer, buttonsMaterialized);
                            // This label uses the same resource as the second button of the failed
                            // state; its callback uses code 17, and the primary button below uses
                            // 18.
                            String firstLabel = StringResources.stringResource(2131755138, composer);
                            boolean actionChanged = composer.changed(onAction);
                            Object firstCallback = composer.rememberedValue();
                            if (actionChanged || firstCallback == empty) {
                                firstCallback = new ActionCallback(onAction, (byte) 17);
                                composer.updateRememberedValue(firstCallback);
                            }
                            Buttons.secondaryButton(firstLabel, (FrameSource2) firstCallback, null, false, null, composer, 0, 28);
                            String secondLabel = StringResources.stringResource(2131755134, composer);
                            boolean actionChanged2 = composer.changed(onAction);
                            Object secondCallback = composer.rememberedValue();
                            if (actionChanged2 || secondCallback == empty) {
                                secondCallback = new ActionCallback(onAction, (byte) 18);
                                composer.updateRememberedValue(secondCallback);
                            }
                            Buttons.primaryButton(secondLabel, (FrameSource2) secondCallback, null, false, null, composer, 0, 28);
                            // Closes, in order, the button column, the completed group and the
                            // outer column.
                            composer.endGroup(true);
                            composer.endGroup(false);
                            composer.endGroup(true);
                            return unit;
                        }
                        // A state matching none of the button branches gets an empty group and
                        // Logger.unreachable.
                        composer.startGroup(1468264169);
                        composer.endGroup(false);
                        Logger.unreachable();
                    }
                    // Only the paths that leave the content block set the result to null; every
                    // other kind 0 path returns Unit.
                    unit = null;
                } else {
                    // The composer skips the rest of this group instead of running the body.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                StatusViews.statusScreen(state, onAction, composer, ChangeFlags.update(1));
                return unit;
            }
        }
    }
}

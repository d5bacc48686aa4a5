/*
 * Builds a set of Compose screens. One is a notice screen with a cached vector icon, a title, an
 * explanation and two stacked buttons. Another is a host that fetches a PermissionCallback view
 * model, wires result launchers, launched effects and a back handler, and renders
 * CameraAccessContent inside ScreenTheme. The last is a capture overlay with a top bar, a status
 * chip, bottom controls and an optional confirmation dialog, assembled from the small chip,
 * button, sheet and label composables below it. Every composable follows one protocol: open a
 * restart group, fold which arguments changed into a $dirty bit mask, run or skip the body, then
 * attach a restart block with the same arguments. Each layout node repeats one emit sequence
 * (startNode, create or reuse, set policy, locals, key hash and modifier, endGroup). Remembered
 * values are read from slots in call order, so that order must stay fixed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class NoPhotographyScreensKt {

    public static final int ZeroValue;
    /**
     * Dark base tone reused at partial alpha: 0.62 behind StatusChip's surface and 0.55 behind
     * every ActionButton surface.
     */
    public static final long BackgroundColor;

    static {
        ZeroValue = 0;
        BackgroundColor = Launcher.color(4279111698L);
    }

    /**
     * Emits the notice screen and reports clicks through three callbacks: showPermissionsNeeded
     * for the top icon button, use1ConsentForPermissions for the primary button and then for the
     * secondary button. It reads no state of its own, so it redraws only when a callback instance
     * changes or a run is forced.
     */
    public static final void NoPhotographyContent(ExecutorHolder showPermissionsNeeded,
                                                  FrameSource2 use1ConsentForPermissions, FrameSource2 then,
                                                  Composer $composer, int $changed) {
        $composer.startRestartGroup(631753536);
        // Each argument owns two bits, at shift 1 for showPermissionsNeeded, 4 for
        // use1ConsentForPermissions and 7 for then. The higher bit (4, 32, 256) marks a new
        // instance and the lower one (2, 16, 128) an unchanged one.
        int $dirty = $changed | ($composer.changedInstance(showPermissionsNeeded) ? 4 : 2)
                | ($composer.changedInstance(use1ConsentForPermissions) ? 32 : 16)
                | ($composer.changedInstance(then) ? 256 : 128);
        // 0x93 keeps bit 0 plus the three "unchanged" bits. For example, $changed 0 with every
        // callback the same gives 2 | 16 | 128 = 146, so the body is skipped unless bit 0 asks
        // shouldExecute to run it anyway.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // The outer column fills the screen and is padded first by the status-bar inset and
            // then by the navigation-bar inset, so its children stay clear of both system bars.
            Modifier screenModifier = Ids.insetsPadding(Ids.insetsPadding(Maps.fillMaxSize, Ids.statusBars), Ids.navigationBars);
            VerticalArrangement top = Launcher.arrangementTop;
            HorizontalAlignment start = StateFactory.alignStart;
            ColumnMeasurePolicy screenPolicy = LayoutMeasure.columnMeasurePolicy(top, start, $composer, 0);
            // The key hash, the local map and the materialized modifier are taken for the position
            // about to be emitted, before startNode, and are pushed onto the node by the setters
            // that follow.
            int screenKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap screenLocals = $composer.currentCompositionLocalMap();
            Modifier screenMaterialized = Modifiers.materialize($composer, screenModifier);
            $composer.startNode();
            boolean inserting = $composer.inserting;
            Function0 constructor = LayoutNode.constructor;
            // On first insertion a fresh layout node is built with the shared constructor. On
            // recomposition the node already at this position is reused, and only the setters
            // below update it.
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setMeasurePolicy, $composer, screenPolicy);
            NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
            Updater.set(setLocalMap, $composer, screenLocals);
            Integer screenHash = screenKeyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            Updater.set(setKeyHash, $composer, screenHash);
            // init is called only after the outer node's key hash is set. The nested nodes below
            // pass their key hash through Updater.setKeyHash instead of this set-then-init pair.
            Updater.init($composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, $composer, screenMaterialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The header icon button is padded by 8 on every side and calls showPermissionsNeeded.
            // $dirty & 0xe forwards that callback's bits as they are, because it sits at shift 1
            // in both this composable and iconButton.
            Icon.iconButton(showPermissionsNeeded, Sizes.paddingAll(base, 8.0F), false, null, null,
                    ComposableSingletons.headerIconContent, $composer, $dirty & 0xe | 0x180030, 60);
            // Weight 1 with fill true makes the middle column take all the height left over by the
            // header button and the bottom button column, so the icon and text stay vertically
            // centered in the free space.
            Modifier centerModifier = Sizes.paddingDefault(Maps.fillMaxWidth(new Weight(1.0F, true), 1.0F), 36.0F, 0.0F, 2);
            HorizontalAlignment centerHorizontally = StateFactory.alignCenterHorizontally;
            // Unlike the outer column, this column centers its children both vertically and
            // horizontally.
            ColumnMeasurePolicy centerPolicy = LayoutMeasure.columnMeasurePolicy(Launcher.arrangementCenter, centerHorizontally, $composer, 54);
            int centerKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap centerLocals = $composer.currentCompositionLocalMap();
            Modifier centerMaterialized = Modifiers.materialize($composer, centerModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, centerPolicy);
            Updater.set(setLocalMap, $composer, centerLocals);
            Updater.setKeyHash(centerKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, centerMaterialized);
            // A 72-unit square with a tinted background rounded by 20 holds the icon, centered by
            // the box policy.
            Modifier iconBoxModifier = Checks.background(Maps.size(base, 72.0F), Launcher.color(4280428075L), Shapes.rounded(20.0F));
            BoxMeasurePolicy iconBoxPolicy = BoxLayouts.boxMeasurePolicy(StateFactory.alignCenter, false);
            int iconBoxKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap iconBoxLocals = $composer.currentCompositionLocalMap();
            Modifier iconBoxMaterialized = Modifiers.materialize($composer, iconBoxModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, iconBoxPolicy);
            Updater.set(setLocalMap, $composer, iconBoxLocals);
            Updater.setKeyHash(iconBoxKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, iconBoxMaterialized);
            // The vector icon is built once and cached for later compositions.
            VectorIcon icon = IconCache.noPhotography;
            // The path work runs only while IconCache.noPhotography is null. After the first
            // build, every later composition reuses the stored VectorIcon.
            if (icon == null) {
                // The canvas and viewport are both 24 by 24. The path below holds five closed
                // subpaths, each opened by moveTo and ended by close.
                VectorBuilder builder = new VectorBuilder("Outlined.NoPhotography", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.defaultFillType;
                SolidFill fill = new SolidFill(Colors.black);
                PathBuilder path = new PathBuilder((byte) 22);
                path.moveTo(8.9F, 6.07F);
                path.lineTo(7.48F, 4.66F);
                path.lineTo(9.0F, 3.0F);
                path.horizontalLineToRelative(6.0F);
                path.lineToRelative(1.83F, 2.0F);
                path.horizontalLineTo(20.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 0.05F, -0.01F, 0.1F, -0.02F, 0.16F);
                path.lineTo(20.0F, 17.17F);
                path.verticalLineTo(7.0F);
                path.horizontalLineToRelative(-4.05F);
                path.lineToRelative(-1.83F, -2.0F);
                path.horizontalLineTo(9.88F);
                path.lineTo(8.9F, 6.07F);
                path.close();
                path.moveTo(20.49F, 23.31F);
                path.lineTo(18.17F, 21.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.verticalLineTo(7.0F);
                path.curveToRelative(0.0F, -0.59F, 0.27F, -1.12F, 0.68F, -1.49F);
                path.lineToRelative(-2.0F, -2.0F);
                path.lineTo(2.1F, 2.1F);
                path.lineToRelative(19.8F, 19.8F);
                path.lineTo(20.49F, 23.31F);
                path.close();
                path.moveTo(9.19F, 12.02F);
                path.curveTo(9.08F, 12.33F, 9.0F, 12.65F, 9.0F, 13.0F);
                path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                path.curveToRelative(0.35F, 0.0F, 0.67F, -0.08F, 0.98F, -0.19F);
                path.lineTo(9.19F, 12.02F);
                path.close();
                path.moveTo(16.17F, 19.0F);
                path.lineToRelative(-1.68F, -1.68F);
                path.curveTo(13.76F, 17.75F, 12.91F, 18.0F, 12.0F, 18.0F);
                path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                path.curveToRelative(0.0F, -0.91F, 0.25F, -1.76F, 0.68F, -2.49F);
                path.lineTo(4.17F, 7.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineToRelative(12.0F);
                path.horizontalLineTo(16.17F);
                path.close();
                path.moveTo(14.81F, 11.98F);
                path.lineToRelative(2.07F, 2.07F);
                path.curveTo(16.96F, 13.71F, 17.0F, 13.36F, 17.0F, 13.0F);
                path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                path.curveToRelative(-0.36F, 0.0F, -0.71F, 0.04F, -1.06F, 0.12F);
                path.lineToRelative(2.07F, 2.07F);
                path.curveTo(13.85F, 10.49F, 14.51F, 11.15F, 14.81F, 11.98F);
                path.close();
                // All five subpaths go in as one node list with a solid black fill. The built icon
                // is stored before use, so the next composition takes the cached branch.
                VectorBuilder.addPath(builder, (ArrayList) path.nodes, fill, 1.0F, 2, 1.0F);
                icon = builder.build();
                IconCache.noPhotography = icon;
            }
            // The icon is drawn with the same color value that the explanation text uses below.
            VectorIcons.icon(icon, null, null, Launcher.color(4290363076L), $composer, 3120, 4);
            // Closes the icon box. The spacers and texts that follow are children of the middle
            // column.
            $composer.endGroup(true);
            Updater.spacer($composer, Maps.height(base, 16.0F));
            // The title text comes from a string resource and is drawn in white with the theme's
            // titleStyle, read through the theme composition local.
            String title = Strings.stringResource(2131755052, $composer);
            CompositionLocal themeLocal = ThemeLocals.localTheme;
            TypeStyle titleStyle = ((Theme) $composer.consume(themeLocal)).titleStyle;
            Text.text(title, null, Colors.white, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 384, 0, 131066);
            Updater.spacer($composer, Maps.height(base, 12.0F));
            // The explanation reads the same theme local for bodyStyle. A 12-high spacer separates
            // it from the title, and a 16-high spacer separates the title from the icon box.
            String explanation = Strings.stringResource(2131755051, $composer);
            TypeStyle bodyStyle = ((Theme) $composer.consume(themeLocal)).bodyStyle;
            Text.text(explanation, null, Launcher.color(4290363076L), 0L, 0L, new Sp(3), 0L, 0, false, 0, 0, bodyStyle, $composer, 384, 0, 130042);
            // Closes the middle column. The button column that follows is the outer column's last
            // child.
            $composer.endGroup(true);
            Modifier buttonsModifier = Sizes.paddingAll(base, 20.0F);
            // The button column is padded by 20 on all sides, and the Pad arrangement built with
            // 12 sets the spacing between the two buttons.
            ColumnMeasurePolicy buttonsPolicy = LayoutMeasure.columnMeasurePolicy(new Pad(12.0F, true, new Support((byte) 0)), start, $composer, 6);
            int buttonsKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap buttonsLocals = $composer.currentCompositionLocalMap();
            Modifier buttonsMaterialized = Modifiers.materialize($composer, buttonsModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, buttonsPolicy);
            Updater.set(setLocalMap, $composer, buttonsLocals);
            Updater.setKeyHash(buttonsKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, buttonsMaterialized);
            // $dirty & 0x70 forwards use1ConsentForPermissions' bits at shift 4, its slot in
            // primaryButton. On the next line, $dirty >> 3 & 0x70 moves then's bits from shift 7
            // down to shift 4 for secondaryButton.
            Buttons.primaryButton(Strings.stringResource(2131755058, $composer), use1ConsentForPermissions, null, false, null, $composer, $dirty & 0x70, 28);
            Buttons.secondaryButton(Strings.stringResource(2131755062, $composer), then, null, false, null, $composer, $dirty >> 3 & 0x70, 28);
            $composer.endGroup(true);
            // Closes the outer column opened by the first startNode. Every startNode in this
            // method is matched by one endGroup(true).
            $composer.endGroup(true);
        } else {
            // No argument changed and no run was forced, so the previous output is kept by jumping
            // to the end of the group.
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        // endRestartGroup returns null when no restart scope was recorded, so the block is
        // attached only when a scope exists. It carries the three callbacks and the original
        // $changed.
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartBlock(showPermissionsNeeded, use1ConsentForPermissions, then, $changed, (byte) 4);
        }
    }

    /**
     * Fetches the PermissionCallback view model when none is given and collects its uiState and
     * the repository's status flow as state. It then sets up two result launchers, three launched
     * effects and a back handler, and renders CameraAccessContent inside ScreenTheme with those
     * state holders.
     */
    public static final void HostViewModelContent(ExecutorHolder onRefreshClick,
                                                  TabHolder navigateBack,
                                                  PermissionCallback visibleColumnOptions2, Composer $composer,
                                                  int $changed) {
        $composer.startRestartGroup(1294530607);
        // | 0x80 sets the third slot's "unchanged" bit outright, because the view model is a
        // defaulted argument that is resolved below rather than compared.
        int $dirty = $changed | ($composer.changedInstance(onRefreshClick) ? 4 : 2)
                | ($composer.changedInstance(navigateBack) ? 32 : 16) | 0x80;
        PermissionCallback viewModel;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // The view model is chosen between startDefaults and endDefaults. Everything after
            // endDefaults uses the chosen value.
            $composer.startDefaults();
            int $dirtyDefaults;
            // Bit 0 set while the composer is not skipping means this group's defaults were
            // already settled. The group is skipped, and the visibleColumnOptions2 argument passed
            // in is used as the view model.
            if (($changed & 1) != 0 && !$composer.getSkipping()) {
                $composer.skipToGroupEnd();
                // Clearing 0x380 drops the third slot's bits, so later checks on $dirtyDefaults
                // see only the two callbacks.
                $dirtyDefaults = $dirty & ~0x380;
                viewModel = visibleColumnOptions2;
            } else {
                // The view model comes from the current store owner. With no owner provided,
                // composition fails with the given message and the method returns.
                StoreOwner owner = StoreOwnerLocal.current($composer);
                if (owner == null) {
                    Support.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The owner's default extras and default factory are passed to resolveViewModel,
                // so the instance is tied to that owner.
                ExtrasBundle extras = Icon.creationExtras(OwnerDefaults.defaultExtras(owner), $composer);
                FactoryProvider factory = OwnerDefaults.defaultFactory(owner);
                viewModel = (PermissionCallback) Strings.resolveViewModel(ClassRefs.of(PermissionCallback.class), owner, null, extras, factory, $composer);
                $dirtyDefaults = $dirty & ~0x380;
            }
            $composer.endDefaults();
            // Both flows are read as state objects, so reading their values later subscribes the
            // reading scope to recomposition.
            ReadableState uiState = Sizes.collectAsState(viewModel.uiState, $composer);
            ReadableState statusState = Sizes.collectAsState((StatusFlow) viewModel.repository.statusFlow, $composer);
            Context context = (Context) $composer.consume(CompositionLocals.localContext);
            Activity activity = (Activity) $composer.consume(ActivityLocals.localActivity);
            // rememberedValue returns the next remember slot in order, and ComposerEmpty.marker
            // means the slot is still empty on first composition. Adding or reordering remember
            // calls here would shift every later slot.
            Object pendingValue = $composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.marker;
            if (pendingValue == empty) {
                // pendingState starts at null. It is later read as request, a CaptureSession, and
                // the same object is handed to the flow effect and the result effect.
                pendingValue = StateRuntime.mutableStateOf(null);
                $composer.updateRememberedValue(pendingValue);
            }
            ReadableState pendingState = (ReadableState) pendingValue;
            // Both launchers use the same contract kind but differ in their ResultCallback tag: 0
            // for pickLauncher, 1 for permissionLauncher. Each callback is rebuilt only when the
            // view model instance changes or the slot is empty.
            PermissionContract pickContract = new PermissionContract((byte) 2);
            boolean pickChanged = $composer.changedInstance(viewModel);
            Object pickCallback = $composer.rememberedValue();
            if (pickChanged || pickCallback == empty) {
                pickCallback = new ResultCallback(viewModel, activity, (byte) 0);
                $composer.updateRememberedValue(pickCallback);
            }
            ResultLauncher pickLauncher = Checks.rememberLauncher(pickContract, (Consumer) pickCallback, $composer);
            PermissionContract permissionContract = new PermissionContract((byte) 2);
            boolean permissionChanged = $composer.changedInstance(viewModel);
            Object permissionCallback = $composer.rememberedValue();
            if (permissionChanged || permissionCallback == empty) {
                permissionCallback = new ResultCallback(viewModel, activity, (byte) 1);
                $composer.updateRememberedValue(permissionCallback);
            }
            ResultLauncher permissionLauncher = Checks.rememberLauncher(permissionContract, (Consumer) permissionCallback, $composer);
            // The lambda is rebuilt when the context, the activity or the view model changes.
            // However, its effect key is the constant UnitValue.INSTANCE, so the key itself never
            // changes.
            boolean startChanged = $composer.changedInstance(context) | $composer.changedInstance(activity) | $composer.changedInstance(viewModel);
            Object startEffect = $composer.rememberedValue();
            if (startChanged || startEffect == empty) {
                startEffect = new ImageFileTask(context, activity, viewModel, null, (byte) 1);
                $composer.updateRememberedValue(startEffect);
            }
            Effects.launchedEffect((SuspendFunction2) startEffect, $composer, UnitValue.INSTANCE);
            // ($dirtyDefaults & 0xe) == 4 means onRefreshClick is a new instance, and (& 0x70) ==
            // 32 means navigateBack is. For example, if only navigateBack changed, the second test
            // is true and PermissionFlowEffect is recreated with the current launcher and context.
            boolean flowChanged = ($dirtyDefaults & 0xe) == 4 | ($composer.changedInstance(viewModel) | $composer.changedInstance(pickLauncher)
                    | ($dirtyDefaults & 0x70) == 32 | $composer.changedInstance(context));
            Object flowEffect = $composer.rememberedValue();
            ReadableState requestState;
            // requestState ends up as pendingState on both paths. On the rebuild path the
            // assignment is folded into the constructor's argument.
            if (!flowChanged && flowEffect != empty) {
                requestState = pendingState;
            } else {
                flowEffect = new PermissionFlowEffect(viewModel, pickLauncher, navigateBack, context, onRefreshClick, requestState = pendingState, null);
                $composer.updateRememberedValue(flowEffect);
            }
            // The flow effect is keyed on the view model, so it relaunches when a different view
            // model instance is resolved.
            Effects.launchedEffect((SuspendFunction2) flowEffect, $composer, viewModel);
            // The result effect's two keys are uiState's torchOn and the current request, so a
            // change in either relaunches it. Its lambda is rebuilt only when the uiState holder
            // itself changes.
            Boolean pendingResult = ((CameraState) uiState.getValue()).torchOn;
            CaptureSession request = (CaptureSession) requestState.getValue();
            boolean uiChanged = $composer.changed(uiState);
            Object resultEffect = $composer.rememberedValue();
            if (uiChanged || resultEffect == empty) {
                resultEffect = new TaskContinuation(requestState, uiState, null, (byte) 4);
                $composer.updateRememberedValue(resultEffect);
            }
            Effects.launchedEffectTwoKeys(pendingResult, request, (SuspendFunction2) resultEffect, $composer);
            boolean backChanged = $composer.changedInstance(viewModel);
            Object backCallback = $composer.rememberedValue();
            // BackCallback is bound to the current view model and rebuilt only when that instance
            // changes, like the launcher callbacks above.
            if (backChanged || backCallback == empty) {
                backCallback = new BackCallback(viewModel, (byte) 0);
                $composer.updateRememberedValue(backCallback);
            }
            ComposableSingletons.backHandler(false, (FrameSource2) backCallback, $composer, 0);
            // A fixed key keeps the content lambda's identity across recompositions. uiState,
            // statusState and requestState are passed as holders rather than values, so the
            // content reads current values itself.
            ScreenTheme.apply(true, Lambdas.composable(-160735551,
                    new CameraAccessContent(viewModel, onRefreshClick, permissionLauncher, context, (MutableValue) uiState, (MutableValue) statusState, (MutableValue) requestState), $composer),
                    $composer, 54, 0);
        } else {
            $composer.skipToGroupEnd();
            // When the body is skipped, the passed-in view model is kept so that the restart block
            // still receives one.
            viewModel = visibleColumnOptions2;
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartBlock(onRefreshClick, navigateBack, viewModel, $changed, (byte) 3);
        }
    }

    /**
     * Draws the capture overlay: a full-size box and column, a weighted area hosting the
     * onMoreToggle slot, a top bar and a bottom bar, plus a confirmation dialog while
     * uiState.confirmClose is true. All seven user events are EventLambda wrappers over
     * onRetrySwipe, told apart by byte tags 0 to 6.
     */
    public static final void PhotoListContent(CameraState uiState, FrameAnalysis onItemClick,
                                              boolean onRemoveClick, Binder onRetrySwipe,
                                              ComposableLambdaImpl onMoreToggle, Composer $composer,
                                              int $changed) {
        // The captured list is read before the group opens. Its size feeds ItemCountLabel and the
        // dialog's plural title.
        List items = uiState.captured;
        $composer.startRestartGroup(-366527007);
        // Four arguments get bits, at shifts 1, 4, 7 and 10, and onRemoveClick is compared as a
        // boolean. onMoreToggle is not compared, so it gets no bits here.
        int $dirty = $changed | ($composer.changedInstance(uiState) ? 4 : 2)
                | ($composer.changedInstance(onItemClick) ? 32 : 16)
                | ($composer.changedBoolean(onRemoveClick) ? 256 : 128)
                | ($composer.changedInstance(onRetrySwipe) ? 2048 : 1024);
        // 0x2493 keeps bit 0 and the "unchanged" bit of five slots, at shifts 1, 4, 7, 10 and 13.
        // The result matches 9362 only if all five are set and bit 0 is clear, and the shift-13
        // bit can come only from $changed.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            SystemBars.configure(0, $composer);
            FillModifier fillMaxSize = Maps.fillMaxSize;
            BoxAlignment topStart = StateFactory.alignTopStart;
            BoxMeasurePolicy rootPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap rootLocals = $composer.currentCompositionLocalMap();
            Modifier rootMaterialized = Modifiers.materialize($composer, fillMaxSize);
            $composer.startNode();
            boolean inserting = $composer.inserting;
            Function0 constructor = LayoutNode.constructor;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setMeasurePolicy, $composer, rootPolicy);
            NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
            Updater.set(setLocalMap, $composer, rootLocals);
            Integer rootHash = rootKeyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            Updater.set(setKeyHash, $composer, rootHash);
            Updater.init($composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, $composer, rootMaterialized);
            StateFactory boxScope = StateFactory.boxScope;
            ColumnMeasurePolicy columnPolicy = LayoutMeasure.columnMeasurePolicy(Launcher.arrangementTop, StateFactory.alignStart, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap columnLocals = $composer.currentCompositionLocalMap();
            Modifier columnMaterialized = Modifiers.materialize($composer, fillMaxSize);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, columnPolicy);
            Updater.set(setLocalMap, $composer, columnLocals);
            Updater.setKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, columnMaterialized);
            // The preview area fills the width and takes the column height left by its weight.
            // onMoreToggle is invoked inside it as slot content, followed by a 168-high spacer in
            // the same box.
            Modifier previewModifier = Maps.fillMaxWidth(new Weight(1.0F, true), 1.0F);
            BoxMeasurePolicy previewPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int previewKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap previewLocals = $composer.currentCompositionLocalMap();
            Modifier previewMaterialized = Modifiers.materialize($composer, previewModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, previewPolicy);
            Updater.set(setLocalMap, $composer, previewLocals);
            Updater.setKeyHash(previewKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, previewMaterialized);
            ComposeHelpers.invokeSlot(6, onMoreToggle, $composer, true);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Updater.spacer($composer, Maps.height(base, 168.0F));
            $composer.endGroup(true);
            // The top bar spans the width below the status-bar inset, with 8 padding on both axes,
            // and centers its children vertically.
            Modifier topBarModifier = Sizes.paddingSymmetric(Ids.insetsPadding(Maps.fillMaxWidth(base, 1.0F), Ids.statusBars), 8.0F, 8.0F);
            VerticalAlignment centerVertically = StateFactory.alignCenterVertically;
            RowMeasurePolicy topBarPolicy = RowLayouts.rowMeasurePolicy(Launcher.arrangementStart, centerVertically, $composer, 48);
            int topBarKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap topBarLocals = $composer.currentCompositionLocalMap();
            Modifier topBarMaterialized = Modifiers.materialize($composer, topBarModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, topBarPolicy);
            Updater.set(setLocalMap, $composer, topBarLocals);
            Updater.setKeyHash(topBarKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, topBarMaterialized);
            // eventFlags isolates onRetrySwipe's bits at shift 10, and 2048 is that slot's "new
            // instance" bit. So every EventLambda below is rebuilt exactly when onRetrySwipe
            // changes, and is otherwise reused from its slot.
            int eventFlags = $dirty & 0x1c00;
            int closeChanged = eventFlags == 2048 ? 1 : 0;
            Object closeEvent = $composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.marker;
            if (closeChanged != 0 || closeEvent == empty) {
                closeEvent = new EventLambda(onRetrySwipe, (byte) 0);
                $composer.updateRememberedValue(closeEvent);
            }
            // The close button uses tag 0 and the shared actionContent. The 48 passed as the flags
            // marks both of ActionButton's slots as unchanged (16 | 32).
            ActionButton((FrameSource2) closeEvent, ComposableSingletons.actionContent, $composer, 48);
            // The status box takes weight 1 in the row, so it fills the width between the two end
            // elements and centers the chip inside it.
            Weight statusWeight = new Weight(1.0F, true);
            BoxMeasurePolicy statusPolicy = BoxLayouts.boxMeasurePolicy(StateFactory.alignCenter, false);
            int statusKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap statusLocals = $composer.currentCompositionLocalMap();
            Modifier statusMaterialized = Modifiers.materialize($composer, statusWeight);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, statusPolicy);
            Updater.set(setLocalMap, $composer, statusLocals);
            Updater.setKeyHash(statusKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, statusMaterialized);
            // $dirty >> 3 & 0xe moves onItemClick's bits from shift 4 to StatusChip's shift 1. The
            // | 8 sets the bit that makes StatusChip compare by instance when no change bits
            // arrive.
            StatusChip(onItemClick, $composer, $dirty >> 3 & 0xe | 8);
            $composer.endGroup(true);
            // Each branch opens a replace group with its own key, so moreEvent's remember slot
            // exists only on the true branch. Flipping onRemoveClick therefore never makes a later
            // remember read the wrong slot.
            if (onRemoveClick) {
                $composer.startReplaceGroup(845314489);
                int moreChanged = eventFlags == 2048 ? 1 : 0;
                Object moreEvent = $composer.rememberedValue();
                if (moreChanged != 0 || moreEvent == empty) {
                    moreEvent = new EventLambda(onRetrySwipe, (byte) 1);
                    $composer.updateRememberedValue(moreEvent);
                }
                ActionButton((FrameSource2) moreEvent, Lambdas.composable(-1053505983, new StateContent(uiState, (byte) 1), $composer), $composer, 48);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(845708623);
                // Without the second action button, a 48-sized spacer occupies that end of the
                // row.
                Updater.spacer($composer, Maps.size(base, 48.0F));
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
            // The bottom bar is aligned to bottom center through the box scope, spans the full
            // width and sits above the navigation-bar inset. It is 168 high, padded by 28 through
            // paddingDefault, and its children are spread with space-between.
            Modifier bottomBarModifier = Sizes.paddingDefault(Maps.height(Ids.insetsPadding(
                    Maps.fillMaxWidth(boxScope.align(base, StateFactory.alignBottomCenter), 1.0F), Ids.navigationBars), 168.0F), 28.0F, 0.0F, 2);
            RowMeasurePolicy bottomBarPolicy = RowLayouts.rowMeasurePolicy(Launcher.arrangementSpaceBetween, centerVertically, $composer, 54);
            int bottomBarKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap bottomBarLocals = $composer.currentCompositionLocalMap();
            Modifier bottomBarMaterialized = Modifiers.materialize($composer, bottomBarModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, bottomBarPolicy);
            Updater.set(setLocalMap, $composer, bottomBarLocals);
            Updater.setKeyHash(bottomBarKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, bottomBarMaterialized);
            // A 64-wide spacer is the first child. With space-between, CheckableOption lands in
            // the middle and ItemCountLabel at the far end.
            Updater.spacer($composer, Maps.width(base, 64.0F));
            // The option is enabled only while neither capturing nor finishing. For example,
            // capturing true with finishing false still gives false.
            boolean optionEnabled = !uiState.capturing && !uiState.finishing;
            int optionChanged = eventFlags == 2048 ? 1 : 0;
            Object optionEvent = $composer.rememberedValue();
            if (optionChanged != 0 || optionEvent == empty) {
                optionEvent = new EventLambda(onRetrySwipe, (byte) 2);
                $composer.updateRememberedValue(optionEvent);
            }
            CheckableOption(optionEnabled, (FrameSource2) optionEvent, $composer, 0);
            // The count comes from the captured list read at entry, so the label follows the same
            // snapshot as the dialog title.
            int count = items.size();
            int countChanged = eventFlags == 2048 ? 1 : 0;
            Object countEvent = $composer.rememberedValue();
            if (countChanged != 0 || countEvent == empty) {
                countEvent = new EventLambda(onRetrySwipe, (byte) 3);
                $composer.updateRememberedValue(countEvent);
            }
            ItemCountLabel(count, (FrameSource2) countEvent, $composer, 0);
            // changedFlag stands for a true result in the dialog's third rebuild check, mirroring
            // the 1 used by the other checks.
            int changedFlag = 1;
            // These two endGroup calls close the bottom bar and the column, in that order.
            $composer.endGroup(true);
            $composer.endGroup(true);
            // When confirmClose is true, the dialog title is a plural resource chosen by
            // items.size() and formatted with it. For example, 3 captured items selects the plural
            // form for 3 and inserts 3.
            if (uiState.confirmClose) {
                $composer.startReplaceGroup(-1397268919);
                String dialogTitle = Strings.pluralStringResource(2131623937, items.size(), new Object[]{items.size()}, $composer);
                String dialogText = Strings.stringResource(2131755060, $composer);
                String confirmText = Strings.stringResource(2131755059, $composer);
                String dismissText = Strings.stringResource(2131755053, $composer);
                int confirmChanged = eventFlags == 2048 ? 1 : 0;
                Object confirmValue = $composer.rememberedValue();
                if (confirmChanged != 0 || confirmValue == empty) {
                    confirmValue = new EventLambda(onRetrySwipe, (byte) 4);
                    $composer.updateRememberedValue(confirmValue);
                }
                FrameSource2 confirmEvent = (FrameSource2) confirmValue;
                int dismissChanged = eventFlags == 2048 ? 1 : 0;
                Object dismissValue = $composer.rememberedValue();
                if (dismissChanged != 0 || dismissValue == empty) {
                    dismissValue = new EventLambda(onRetrySwipe, (byte) 5);
                    $composer.updateRememberedValue(dismissValue);
                }
                FrameSource2 dismissEvent = (FrameSource2) dismissValue;
                int closeDialogChanged = eventFlags != 2048 ? 0 : changedFlag;
                Object closeDialogEvent = $composer.rememberedValue();
                if (closeDialogChanged != 0 || closeDialogEvent == empty) {
                    closeDialogEvent = new EventLambda(onRetrySwipe, (byte) 6);
                    $composer.updateRememberedValue(closeDialogEvent);
                }
                // confirmEvent (tag 4), dismissEvent (tag 5) and closeDialogEvent (tag 6) go to
                // confirmDialog in that order, around the dismiss text.
                Checks.confirmDialog(dialogTitle, dialogText, confirmText, confirmEvent, dismissEvent, false, dismissText,
                        (FrameSource2) closeDialogEvent, $composer, 0, 32);
                $composer.endGroup(false);
            } else {
                // The empty replace group gives the no-dialog branch its own key. This keeps the
                // group structure parallel with the dialog branch.
                $composer.startReplaceGroup(-1396747871);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // PhotoListRestarter receives all five arguments and the original $changed, so a
            // restart reuses onMoreToggle even though it is never compared.
            endRestartGroup.block = new PhotoListRestarter(uiState, onItemClick, onRemoveClick, onRetrySwipe, onMoreToggle, $changed, (byte) 0);
        }
    }

    /**
     * Shows a 72-wide button whose content is CountContent(count) and whose click calls
     * onShowMore. The button is described for accessibility by a plural resource formatted with
     * count.
     */
    public static final void ItemCountLabel(int count, FrameSource2 onShowMore,
                                            Composer $composer, int $changed) {
        $composer.startRestartGroup(-276301113);
        int $dirty = ($composer.changedInt(count) ? 4 : 2) | $changed | ($composer.changedInstance(onShowMore) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            String description = Strings.pluralStringResource(2131623936, count, new Object[]{count}, $composer);
            // The button is enabled only for a positive count, so 0 disables it. For example,
            // count 5 gives an enabled button described by the plural form for 5.
            boolean enabled = count > 0;
            Modifier labelModifier = Maps.width(EmptyModifier.INSTANCE, 72.0F);
            // The semantics block is rebuilt only when the description text changes, which happens
            // when count selects different plural text.
            boolean descriptionChanged = $composer.changed(description);
            Object semantics = $composer.rememberedValue();
            if (descriptionChanged || semantics == ComposerEmpty.marker) {
                semantics = new DescriptionSemantics(description, (byte) 2);
                $composer.updateRememberedValue(semantics);
            }
            // $dirty >> 3 & 0xe moves onShowMore's bits from shift 4 to shift 1, the slot it
            // occupies in Sizes.button.
            Sizes.button(onShowMore, SemanticsModifiers.semantics(labelModifier, false, (Consumer) semantics), enabled, null, null, null,
                    Lambdas.composable(-1203851478, new CountContent(count), $composer), $composer,
                    $dirty >> 3 & 0xe | 0x30000000, 504);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CountRestarter(count, onShowMore, $changed, (byte) 1);
        }
    }

    /**
     * Picks one of three label resources from statusInfo and shows it through StatusContent. The
     * surface is rounded by 20 and tinted with BackgroundColor at 0.62 alpha.
     */
    public static final void StatusChip(FrameAnalysis statusInfo, Composer $composer, int $changed) {
        $composer.startRestartGroup(319574296);
        int $dirty;
        // When the caller passed no change bits for statusInfo (bits 1 and 2 clear), the composer
        // decides itself. It compares by instance when the value-8 bit is set and with changed
        // otherwise.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(statusInfo) : $composer.changedInstance(statusInfo)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Mask 3 keeps bit 0 and the single "unchanged" bit, so a result of 2 skips the body.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // isDark is checked first, so a dark status picks the first resource whatever getQuad
            // returns. Otherwise a non-null getQuad picks the second resource and null picks the
            // third.
            int labelRes = statusInfo.isDark() ? 2131755055 : statusInfo.getQuad() != null ? 2131755057 : 2131755056;
            Surfaces.surface(null, Shapes.rounded(20.0F), Colors.withAlpha(0.62F, BackgroundColor), 0L, 0.0F, 0.0F,
                    Lambdas.composable(-629341987, new StatusContent(statusInfo, labelRes, (byte) 0), $composer),
                    $composer, 12583296, 121);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // StatusContent with tag 1 serves as the restart block. The same class with tag 0
            // above supplies the surface content.
            endRestartGroup.block = new StatusContent(statusInfo, $changed, (byte) 1);
        }
    }

    /**
     * Covers the screen with a black scrim at 0.48 alpha and bottom-aligns a surface in the
     * palette's surface color. That surface has top corners rounded by 24 and square bottom
     * corners, and its SheetContent receives both callbacks.
     */
    public static final void IconButtonBar(FrameSource2 onShowExtras,
                                           ExecutorHolder onSeeAll,
                                           Composer $composer, int $changed) {
        $composer.startRestartGroup(-771842144);
        int $dirty = ($composer.changedInstance(onShowExtras) ? 4 : 2) | $changed | ($composer.changedInstance(onSeeAll) ? 32 : 16);
        // 0x13 keeps bit 0 and the two "unchanged" bits (2 and 16). A result of 18 means neither
        // callback changed, so the body is skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // The scrim uses a rectangle shape and a bottom-center box policy, so the sheet
            // surface sits at the bottom edge over the dimmed area.
            Modifier scrimModifier = Checks.background(Maps.fillMaxSize, Colors.withAlpha(0.48F, Colors.black), CornerShapes.rectangle);
            BoxMeasurePolicy scrimPolicy = BoxLayouts.boxMeasurePolicy(StateFactory.alignBottomCenter, false);
            int scrimKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap scrimLocals = $composer.currentCompositionLocalMap();
            Modifier scrimMaterialized = Modifiers.materialize($composer, scrimModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, $composer, scrimPolicy);
            Updater.set(NodeSetters.setCompositionLocalMap, $composer, scrimLocals);
            Integer scrimHash = scrimKeyHash;
            Updater.set(NodeSetters.setCompositeKeyHash, $composer, scrimHash);
            Updater.init($composer);
            Updater.set(NodeSetters.setModifier, $composer, scrimMaterialized);
            CornerShape circle = Shapes.circle;
            // The palette is read through its composition local, so the sheet color follows
            // whichever palette is provided above this composable.
            Surfaces.surface(null, new CornerShape(new CornerSize(24.0F), new CornerSize(24.0F), new CornerSize(0.0F), new CornerSize(0.0F)),
                    ((Palette) $composer.consume(PaletteLocals.localPalette)).surfaceColor, 0L, 0.0F, 0.0F,
                    Lambdas.composable(2029772767, new SheetContent(onShowExtras, onSeeAll), $composer), $composer, 12582912, 121);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SheetContent(onShowExtras, onSeeAll, $changed);
        }
    }

    /**
     * Draws a circular surface tinted with BackgroundColor at 0.55 alpha, with white content
     * color. ActionContent receives onClick and the content slot.
     */
    public static final void ActionButton(FrameSource2 onClick, ComposableLambdaImpl content,
                                          Composer $composer, int $changed) {
        $composer.startRestartGroup(-504309266);
        // Only onClick is compared. The shift-4 "unchanged" bit in the 0x13 mask below can come
        // only from $changed.
        int $dirty = ($composer.changedInstance(onClick) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Surfaces.surface(null, Shapes.circle, Colors.withAlpha(0.55F, BackgroundColor), Colors.white, 0.0F, 0.0F,
                    Lambdas.composable(-756484813, new ActionContent(onClick, content), $composer), $composer, 12586368, 113);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionContent(onClick, content, $changed);
        }
    }

    /**
     * Draws an 80-sized icon button with a string-resource accessibility description, whose clicks
     * go to onCheckedChange. checked is passed as iconButton's third argument and to
     * OptionContent, and PhotoListContent passes its option-enabled flag here.
     */
    public static final void CheckableOption(boolean checked, FrameSource2 onCheckedChange,
                                             Composer $composer, int $changed) {
        $composer.startRestartGroup(1397540075);
        int $dirty = ($composer.changedBoolean(checked) ? 4 : 2) | $changed | ($composer.changedInstance(onCheckedChange) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            String description = Strings.stringResource(2131755047, $composer);
            Modifier optionModifier = Maps.size(EmptyModifier.INSTANCE, 80.0F);
            // As in ItemCountLabel, the semantics block is rebuilt only when the description
            // string changes.
            boolean descriptionChanged = $composer.changed(description);
            Object semantics = $composer.rememberedValue();
            if (descriptionChanged || semantics == ComposerEmpty.marker) {
                semantics = new DescriptionSemantics(description, (byte) 3);
                $composer.updateRememberedValue(semantics);
            }
            // $dirty >> 3 & 0xe moves onCheckedChange's bits to shift 1, and $dirty << 6 & 0x380
            // moves checked's bits from shift 1 to shift 7. That matches their argument positions
            // in iconButton.
            Icon.iconButton(onCheckedChange, SemanticsModifiers.semantics(optionModifier, false, (Consumer) semantics), checked, null, null,
                    Lambdas.composable(-1349552627, new OptionContent((byte) 0, checked), $composer), $composer,
                    $dirty >> 3 & 0xe | 0x180000 | $dirty << 6 & 0x380, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // OptionRestarter keeps checked, onCheckedChange and the original $changed for the
            // next run.
            endRestartGroup.block = new OptionRestarter(checked, onCheckedChange, $changed, (byte) 1);
        }
    }
}

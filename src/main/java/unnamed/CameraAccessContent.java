package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The camera-access box (kind 0 of the first commit's CaptureContentLambda, moved here unchanged):
 * the camera content, the rationale buttons or the no-photography screen, by the camera state's access.
 */
public final class CameraAccessContent implements Function2 {
    public final byte kind;
    public final Object data;
    public final Object extra;
    public final Object handler;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object state;

    /**
     * Kind 0. slot1 is the Context; state, slot2 and slot3 hold the camera state, the capture
     * options and the camera handle.
     */
    public CameraAccessContent(final PermissionCallback handler, final ExecutorHolder data, final ResultLauncher extra, final Context slot1, final MutableValue state, final MutableValue slot2, final MutableValue slot3) {
        super();
        this.kind = 0;
        this.handler = handler;
        this.data = data;
        this.extra = extra;
        this.slot1 = slot1;
        this.state = state;
        this.slot2 = slot2;
        this.slot3 = slot3;
    }


    @Override
    public final Object invoke(Object composerObject, final Object flagsObject) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        ComposerEmpty empty = ComposerEmpty.marker;
        Function0 nodeFactory = LayoutNode.constructor;
        Object slot2 = this.slot2;
        Object slot3 = this.slot3;
        Object state = this.state;
        Object slot1 = this.slot1;
        Object extra = this.extra;
        Object data = this.data;
        Object handler = this.handler;
        switch(kind) {
            case 0: {
                PermissionCallback callback = (PermissionCallback)handler;
                ExecutorHolder executorHolder = (ExecutorHolder)data;
                ResultLauncher launcher = (ResultLauncher)extra;
                Context context = (Context)slot1;
                Deferred3 cameraState = (MutableValue)state;
                Deferred3 optionsState = (Deferred3)slot2;
                MutableValue cameraHandle = (MutableValue)slot3;
                Composer composer = (Composer)composerObject;
                int flags = (int)(((Integer)flagsObject));
                // The body runs only when shouldExecute allows it. Otherwise skipToGroupEnd skips
                // the group so the slot layout stays aligned.
                if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // full-size box whose content depends on the camera access state
                    Modifier modifier = Checks.background(Sizing.FILL_MAX_SIZE, NoPhotographyScreensKt.BackgroundColor, OutlineShapes.RECTANGLE);
                    LayoutPolicy policy = BoxLayout.boxPolicy(JobKey.DEFAULT_ALIGNMENT, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ModifierChain materialized = Modifiers.materialize(composer, modifier);
                    UiNodes.COMPANION.getClass();
                    // A node is created only while inserting; otherwise the existing one is
                    // reused. Measure policy, locals, key hash and modifier are then set in that
                    // order.
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
                    Updater.set(NodeSetters.setCompositionLocalMap, composer, locals);
                    Updater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
                    Updater.init(composer);
                    Updater.set(NodeSetters.setModifier, composer, materialized);
                    Access access = ((CameraState)cameraState.getValue()).access;
                    // A null access maps to -1 and renders an empty group. Any ordinal not in the
                    // mapping falls to default, which reports unreachable and returns null.
                    switch(access == null ? -1 : CaptureWhenMappings.$SwitchMap$unnamed$CameraAccess[access.ordinal()]) {
                        case -1: {
                            // Each branch uses its own replace-group key, so a change in access
                            // state replaces the content instead of reusing it. Empty branches
                            // still open and close a group.
                            composer.startReplaceGroup(1801650239);
                            composer.endGroup(false);
                            break;
                        }
                        case 1: {
                            composer.startReplaceGroup(1801652428);
                            CameraState currentState = (CameraState)cameraState.getValue();
                            FrameAnalysis options = (FrameAnalysis)optionsState.getValue();
                            CaptureSession camera = (CaptureSession)cameraHandle.getValue();
                            // Flash counts as unavailable until a camera handle exists.
                            boolean flashAvailable = camera != null && ((Config)camera.binding.config()).features.isSupported();
                            boolean callbackChanged = composer.changed(callback);
                            Object cached = composer.rememberedValue();
                            // The bound reference is rebuilt only when the callback changes or the
                            // slot is empty. Otherwise the same instance is reused across
                            // recompositions.
                            if(callbackChanged || cached == empty) {
                                cached = new BoundMethodReference(1, callback, PermissionCallback.class, "onIntent", "onIntent(Lio/github/sampledev/folio/feature/capture/CameraIntent;)V", 0, (byte)1);
                                composer.updateRememberedValue(cached);
                            }
                            NoPhotographyScreensKt.PhotoListContent(currentState, options, flashAvailable, ((Binder)cached), Equality.rememberLambda(-738086600, new CaptureOverlayLambda(callback, context, executorHolder, optionsState, cameraHandle), composer), composer, 24648);
                            composer.endGroup(false);
                            break;
                        }
                        case 2: {
                            composer.startReplaceGroup(1801677474);
                            boolean callbackChanged = composer.changed(callback);
                            Object cached = composer.rememberedValue();
                            if(callbackChanged || cached == empty) {
                                cached = new CallbackLambda(callback, ((byte)1));
                                composer.updateRememberedValue(cached);
                            }
                            NoPhotographyScreensKt.IconButtonBar(((FrameSource2)cached), executorHolder, composer, 0);
                            composer.endGroup(false);
                            break;
                        }
                        case 3: {
                            composer.startReplaceGroup(1801684396);
                            // The two remembered values are read in a fixed order, launcher first
                            // and context second. Swapping them would mix up their slots.
                            boolean launcherChanged = composer.changed(launcher);
                            Object launchAction = composer.rememberedValue();
                            if(launcherChanged || launchAction == empty) {
                                launchAction = new LauncherLambda(launcher, ((byte)0));
                                composer.updateRememberedValue(launchAction);
                            }
                            boolean contextChanged = composer.changed(context);
                            Object contextAction = composer.rememberedValue();
                            if(contextChanged || contextAction == empty) {
                                contextAction = new ContextLambda(context, ((byte)0));
                                composer.updateRememberedValue(contextAction);
                            }
                            NoPhotographyScreensKt.NoPhotographyContent(executorHolder, ((FrameSource2)launchAction), ((FrameSource2)contextAction), composer, 0);
                            composer.endGroup(false);
                            break;
                        }
                        default: {
                            composer.startReplaceGroup(1801650341);
                            composer.endGroup(false);
                            Logger.reportUnreachable();
                            return null;
                        }
                    }
                    // Closes the box node opened by startNode above.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
        return null;
    }
}

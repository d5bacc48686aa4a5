package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * The base of a clickable component's node (Compose's AbstractClickableNode): its interaction source (a
 * Stage made with Stage()), indication, whether it is enabled, click label, role and click. Subclasses
 * recognise the gesture from the pointer events (onTimedEvent, onEvent); this base emits the press and
 * hover interactions and runs the click.
 */
public abstract class GestureNodeBase extends BaseController implements Callbacks {
    public Stage stage;
    public IndicationFactory indicationFactory;
    public boolean useLocalIndication;
    public boolean enabled;
    public String onClickLabel;
    public SemanticRole role;
    public FrameSource2 onClick;
    /** "idle", "waiting" (a press under way) or "recognized" (until the final pass of the event that made it). */
    public String gestureState = "idle";
    public TrackerNode trackerNode;
    /** The hover under way (its enter interaction), null when none. */
    public PendingState pendingState;
    /** The press under way, null when none. */
    public LongValueHolder pressInteraction;
    private BaseController indicationNode;
    private final ArrayList<BaseController> delegates = new ArrayList<>();

    public GestureNodeBase(Stage stage, IndicationFactory indicationFactory, boolean useLocalIndication, boolean enabled,
            String onClickLabel, SemanticRole role, FrameSource2 onClick) {
        this.stage = stage;
        this.indicationFactory = indicationFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** A batch of touch events in a pass. */
    public abstract void onEvent(PointerEventBatch batch, InputSource pass);

    /** A pointer event in a pass, bounds being the node's size (packed ints): hovers start and end here. */
    public void onTimedEvent(MotionClassifier event, InputSource pass, long bounds) {
        if (pass != InputSource.Main || !enabled) {
            return;
        }
        int type = event.getType();
        if (type == 4 && pendingState == null) {
            prepareEvent();
            PendingState enter = new PendingState();
            pendingState = enter;
            emit(enter);
        } else if (type == 5 && pendingState != null) {
            emit(new PendingHandle(pendingState));
            pendingState = null;
        }
    }

    /** Ends what is under way when the node leaves, as onCleanup does. */
    public void onCleanup() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        onCleanup();
    }

    @Override
    public void onDetach() {
        onCleanup();
        if (pressInteraction != null) {
            emit(new PressCancel(pressInteraction));
            pressInteraction = null;
        }
        indicationNode = null;
        trackerNode = null;
        for (BaseController delegate : delegates) {
            if (delegate.isAttached) {
                delegate.markDetached();
            }
        }
        delegates.clear();
    }

    /** Makes the indication's node (once) before the first event that may show it. */
    public final void prepareEvent() {
        if (indicationNode == null && indicationFactory != null && stage != null) {
            indicationNode = indicationFactory.create(stage);
            attachDelegate(indicationNode);
        }
    }

    /** Takes node into this one's place in the chain: it is attached while this one is. */
    public final void attachDelegate(BaseController node) {
        node.node = this;
        node.layoutNode = layoutNode;
        delegates.add(node);
        if (isAttached && !node.isAttached) {
            node.markAttached();
        }
    }

    /** A press began with a touch point. */
    public final void beginWaiting(TouchPoint point) {
        startPress(point.location());
    }

    /** A press began with a pointer change. */
    public final void beginPointerWaiting(Change change) {
        startPress(change.position);
    }

    private void startPress(long position) {
        if (pressInteraction != null) {
            emit(new PressCancel(pressInteraction));
        }
        pressInteraction = new LongValueHolder(position);
        emit(pressInteraction);
    }

    /** The press was released at position (from a touch point when indirect): it ends. */
    public final void recognize(long position, boolean indirect) {
        if (pressInteraction == null) {
            pressInteraction = new LongValueHolder(position);
            emit(pressInteraction);
        }
        emit(new PressEnd(pressInteraction));
        pressInteraction = null;
    }

    /** Runs the click of a recognised gesture. */
    public final void afterRecognized() {
        if (onClick != null) {
            onClick.invoke();
        }
    }

    /** The press was taken by another handler or left the bounds: it is cancelled. */
    public final void cancelGesture(boolean indirect) {
        if (pressInteraction != null) {
            emit(new PressCancel(pressInteraction));
            pressInteraction = null;
        }
    }

    /**
     * How far outside a node of size bounds (packed ints) a pointer may go and still count as on it:
     * half of what the node lacks of the minimum touch target on each axis, packed as two floats.
     */
    public final long thresholdFor(long bounds) {
        ViewSettings settings = (ViewSettings) Checks.currentValueOf(this, CompositionLocals.viewConfiguration);
        Density density = (Density) Checks.currentValueOf(this, CompositionLocals.localDensity);
        long minimum = settings != null ? settings.minimumSize() : Offsets.pack(48f, 48f);
        float scale = density != null ? density.toPx(1f) : 1f;
        float minWidth = Float.intBitsToFloat((int) (minimum >>> 32)) * scale;
        float minHeight = Float.intBitsToFloat((int) minimum) * scale;
        float horizontal = Math.max(0f, minWidth - (int) (bounds >> 32)) / 2f;
        float vertical = Math.max(0f, minHeight - (int) bounds) / 2f;
        return Offsets.pack(horizontal, vertical);
    }

    private void emit(Object interaction) {
        if (stage != null) {
            stage.emit(interaction);
        }
    }
}

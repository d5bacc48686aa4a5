/*
 * One Binder class that acts as many small callbacks. The tag byte fixed at construction picks a
 * branch of invoke, which casts the two captured values and the call's input to that branch's
 * types. Branches include completion handlers that drop an entry from a waiting list, and bridges
 * that pass a finished result or failure on to a deferred or a callback. Others draw content
 * before a path or rectangle, place children at packed offsets, or set semantics, navigation
 * options and layer transforms. Most branches return Unit, some return a new object or list, and
 * case 5 can return null.
 */
package unnamed;

import android.database.SQLException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ActionDispatcher2 implements Binder {
    /**
     * Chooses the branch of invoke. The constructor's pairing of tag, first and second must match
     * that branch's casts, or the call fails with a ClassCastException.
     */
    public final byte tag;
    public final Object first;
    public final Object second;

    public ActionDispatcher2(Object firstArg, Object secondArg, byte kind) {
        tag = kind;
        first = firstArg;
        second = secondArg;
    }

    @Override
    public final Object invoke(Object input) {
        // Everything runs inside this try so that any throwable, checked ones included, is passed
        // on unchanged by rethrow instead of being wrapped.
        try {
        byte b = tag;
        int one = 1, index = 0;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object secondArg = second;
        Object firstArg = first;
        // Tags 13, 26 and 27, and any other value not listed, have no case and fall out of the
        // switch into the placement code at the end.
        switch(b) {
            case 0:
                {
                    Stage stage = (Stage) firstArg;
                    Request2 request = (Request2) secondArg;
                    Throwable e1 = (Throwable) input;
                    // The throwable is only cast, never checked, so the request leaves the stage
                    // on success, failure and cancellation alike.
                    stage.remove(request);
                    return unit;
                }
            case 1:
                {
                    Pipeline pipeline = (Pipeline) firstArg;
                    TextInputSession session = (TextInputSession) secondArg;
                    CoroutineScope scope = (CoroutineScope) input;
                    // The session is wrapped in an InputSessionAction of kind 1, and a fresh
                    // provider is returned on each call.
                    return new InputConnectionProvider(pipeline, new InputSessionAction(session, (byte) 1));
                }
            case 2:
                {
                    Positioner positioner = (Positioner) firstArg;
                    PositionProvider provider = (PositionProvider) secondArg;
                    ResultValue resultValue = (ResultValue) input;
                    // The provider is set before refreshPosition so that the refresh reads the new
                    // one. The returned Marker is of kind 0.
                    positioner.setPositionProvider(provider);
                    positioner.refreshPosition();
                    return new Marker((byte) 0);
                }
            case 3:
                {
                    Listener2 listener = (Listener2) firstArg;
                    Query query = (Query) secondArg;
                    // Here the input itself is the Query that runs, taking the captured query as
                    // its argument, and its result goes to the listener.
                    listener.deliver(((Query) input).execute(query));
                    return unit;
                }
            case 4:
                {
                    TextInputSession session = (TextInputSession) firstArg;
                    Binding binding = (Binding) secondArg;
                    TeardownEvent event = (TeardownEvent) input;
                    // The session's job is cancelled with no cause and the binding's signal is
                    // completed with Unit, each only if present. Clearing both fields afterward
                    // makes a repeated teardown do nothing.
                    Job job = session.job;
                    if (job != null) {
                        job.cancel((CancellationException) null);
                    }

                    session.job = null;
                    CompletableSignal signal = binding.job;
                    if (signal != null) {
                        signal.complete(unit);
                    }

                    binding.job = null;
                    return unit;
                }
            case 5:
                {
                    Transition transition = (Transition) firstArg;
                    Pair pair = (Pair) secondArg;
                    ResultValue resultValue = (ResultValue) input;
                    // A repo on the transition takes the pair's handler directly. Otherwise a
                    // node's repo gets a new callback tied to the pair's registry.
                    MetadataRepo repo = transition.repo;
                    if (repo != null) {
                        MetadataRepo.addHandler(repo, pair.handler);
                    } else {
                        Node node = transition.node;
                        if (node != null) {
                            Registry registry = pair.registry;
                            registry.getClass();
                            BackCallbackInfo info = new BackCallbackInfo(null, registry);
                            Callback callback = new Callback(registry, info);
                            // The callback is recorded in registry.callbacks before it is added to
                            // the node's repo.
                            registry.callbacks.add(callback);
                            MetadataRepo.addHandler(node.repo(), callback);
                        } else {
                            // With neither a repo nor a node, a warning is logged and null is
                            // returned instead of a Finisher.
                            Logger.warn("Unreachable");
                            return result;
                        }
                    }

                    result = new Finisher(transition, pair, (byte) 0);
                    return result;
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) firstArg;
                    GestureController handler = (GestureController) secondArg;
                    PressState payload = (PressState) input;
                    // Launches a CameraSuspendLambda of kind 5, built from the press state and the
                    // controller, in the captured scope.
                    Launcher.launch(scope, null, null, new CameraSuspendLambda(payload, handler, null, (byte) 5), 3);
                    return unit;
                }
            case 7:
                {
                    PathHolder holder = (PathHolder) firstArg;
                    Brush brush = (Brush) secondArg;
                    DrawScope drawScope = (DrawScope) input;
                    // Content is drawn first so the path lands on top of it.
                    drawScope.drawContent();
                    DrawCalls.drawPath(drawScope, holder.path, brush, 0.0F, null, 60);
                    return unit;
                }
            case 8:
                {
                    Lock lock = (Lock) firstArg;
                    Entry entry = (Entry) secondArg;
                    Throwable e = (Throwable) input;
                    lock.waiters.remove(entry);
                    return unit;
                }
            case 9:
                {
                    CameraStateHolder holder = (CameraStateHolder) firstArg;
                    Brush brush = (Brush) secondArg;
                    DrawScope drawScope = (DrawScope) input;
                    drawScope.drawContent();
                    // Both flags are read on every draw, and the rectangle is drawn when either
                    // one is true.
                    if (((Boolean) holder.overlayVisible.getValue()).booleanValue() || ((Boolean) holder.borderVisible.getValue()).booleanValue()) {
                        DrawCalls.drawRect(drawScope, brush, 0L, 0L, 0.0F, null, 126);
                    }

                    return unit;
                }
            case 10:
                {
                    PendingResult pending = (PendingResult) firstArg;
                    ListenableDeferred flow = (ListenableDeferred) secondArg;
                    Throwable e = (Throwable) input;
                    pending.getClass();
                    flow.getClass();
                    // Bridges a finished result to the deferred. A null throwable completes it
                    // with pending.result(), a CancellationException cancels it, and any other
                    // throwable completes it exceptionally.
                    if (e != null) {
                        if (e instanceof CancellationException) {
                            flow.cancel((CancellationException) e);
                        } else {
                            flow.completeExceptionally(e);
                        }
                    } else {
                        flow.complete(pending.result());
                    }

                    return unit;
                }
            case 11:
                {
                    CompletionCallback callback = (CompletionCallback) firstArg;
                    CompletableSignal signal = (ListenableDeferred) secondArg;
                    Throwable e = (Throwable) input;
                    // Uses the same three-way split as case 10 but reports to the callback. On
                    // success the callback gets the signal's value.
                    if (e != null) {
                        if (e instanceof CancellationException) {
                            callback.onCancelled();
                        } else {
                            callback.onError(e);
                        }
                    } else {
                        callback.onResult(signal.value());
                    }

                    return unit;
                }
            case 12:
                {
                    MutableState state = (MutableState) firstArg;
                    Deferred3 holder = (MutableState) secondArg;
                    NormalizedQuad shape = (NormalizedQuad) input;
                    shape.getClass();
                    // The state is written before the held Binder runs, so that Binder sees the
                    // new shape in state.
                    state.setValue(shape);
                    ((Binder) holder.getValue()).invoke(shape);
                    return unit;
                }
            case 14:
                {
                    ListenerRegistry registry = (ListenerRegistry) firstArg;
                    RegisteredListener listener = (RegisteredListener) secondArg;
                    Throwable e = (Throwable) input;
                    // As in cases 0, 8 and 16, the listener is removed whatever throwable arrives,
                    // null included.
                    registry.listeners.remove(listener);
                    return unit;
                }
            case 15:
                {
                    ScreenActions actions = (ScreenActions) firstArg;
                    String s = (String) secondArg;
                    Boolean flag = (Boolean) input;
                    // Both the flag and the string are null-checked through getClass before
                    // navigating.
                    flag.getClass();
                    boolean booleanValue = flag.booleanValue();
                    s.getClass();
                    NavigationController controller = actions.navController;
                    RouteArgs args = new RouteArgs(s, booleanValue);
                    controller.navigate(new DispatchFunction1((byte) 12), args);
                    return unit;
                }
            case 16:
                {
                    Stage stage = (Stage) firstArg;
                    PendingEntry entry = (PendingEntry) secondArg;
                    Throwable e = (Throwable) input;
                    stage.remove(entry);
                    return unit;
                }
            case 17:
                {
                    InteractionTracker tracker = (InteractionTracker) firstArg;
                    TrackedItem item = (TrackedItem) secondArg;
                    ResultValue resultValue = (ResultValue) input;
                    // The item is tracked and active is set to true before the Finisher of kind 2
                    // is built from the same tracker and item.
                    tracker.items.add(item);
                    tracker.active.setValue(Boolean.TRUE);
                    return new Finisher(tracker, item, (byte) 2);
                }
            case 18:
                {
                    SpanLayoutProvider provider = (SpanLayoutProvider) firstArg;
                    LineProvider lineProvider = (LineProvider) secondArg;
                    // Turns a line index into (item index, constraints) pairs. For example,
                    // firstItemIndex 5 with span sizes 2 and 1 gives (5, constraintsFor(0, 2)) and
                    // then (6, constraintsFor(2, 1)), because startSlot advances by each span.
                    LineConfiguration configuration = provider.lineConfiguration((Integer) input);
                    int firstIndex = configuration.firstItemIndex;
                    List spans = (List) configuration.spans;
                    ArrayList list = new ArrayList(spans.size());
                    int startSlot = 0;

                    int size = spans.size();
                    Integer integer = firstIndex;
                    for(int i4 = index; i4 < size; ++i4) {
                        ItemSpan span = (ItemSpan) spans.get(i4);
                        // The cast keeps only the low 32 bits of packedValue as the span size.
                        int spanSize = (int) span.packedValue;
                        long constraints = lineProvider.constraintsFor(startSlot, spanSize);
                        LayoutConstraints packed = new LayoutConstraints(constraints);
                        list.add(new Pair2(integer, packed));
                        ++integer;
                        startSlot += spanSize;
                    }

                    return list;
                }
            case 19:
                {
                    LineProvider lineProvider = (LineProvider) firstArg;
                    ItemProvider itemProvider = (ItemProvider) secondArg;
                    int intValue = (Integer) input;
                    SpanLayoutProvider provider = lineProvider.spanProvider;
                    int slotCount = provider.slotCount;
                    int span = provider.spanOf(intValue);
                    // Measures one item alone, with constraints starting at slot 0 across its own
                    // span, and passes the item provider's spacing.
                    return itemProvider.measureItem(intValue, lineProvider.constraintsFor(0, span), 0, span, itemProvider.spacing);
                }
            case 20:
                {
                    List list = (List) firstArg;
                    MeasureResultHolder holder = (MeasureResultHolder) secondArg;
                    PlacementScope scope = (PlacementScope) input;
                    // A null pair list places nothing.
                    ArrayList pairs = UiHelpers.pairWithOffsets(list, (FrameSource2) holder.offsetSource);
                    if (pairs != null) {
                        int size = pairs.size();

                        for (int i = index; i < size; ++i) {
                            Pair2 pair = (Pair2) pairs.get(i);
                            PlaceableItem placeable = (PlaceableItem) pair.first;
                            FrameSource2 offset = (FrameSource2) pair.second;
                            // A pair with no offset source is placed at packed offset 0L.
                            // Otherwise the source is evaluated on each placement.
                            PlacementScope.placeRelativeAt(scope, placeable, offset != null ? ((PackedOffset) offset.invoke()).packed : 0L);
                        }

                    }

                    return unit;
                }
            case 21:
                {
                    String s = (String) firstArg;
                    FrameSource2 onClick = (FrameSource2) secondArg;
                    Pointer receiver = (Pointer) input;
                    PropertyRef[] properties = SemanticsSetters.properties;
                    PropertyKey key = SemanticsKeys.floatValueKey;
                    PropertyRef property = SemanticsSetters.properties[11];
                    Float f = 1.0F;
                    key.getClass();
                    // Sets the float value key to 1.0F, then the description, then an onClick
                    // action that wraps the captured click callback under a null label.
                    receiver.set(key, f);
                    SemanticsSetters.setDescription(receiver, s);
                    ActionLambda action = new ActionLambda(onClick, (byte) 0);
                    receiver.set(ActionKeys.onClick, new LabeledAction(null, action));
                    return unit;
                }
            case 22:
                {
                    HeaderScrollState state = (HeaderScrollState) firstArg;
                    AnimatedValue animated = (AnimatedValue) secondArg;
                    LayerScope layer = (LayerScope) input;
                    float extraHeight = ((FloatState) state.layout.height).currentValue();
                    // The low 32 bits of the packed layer size are read as a float height.
                    float layerHeight = Float.intBitsToFloat((int)(layer.size & 4294967295L));
                    // A NaN in either height, or a zero layer height, skips all three updates.
                    // This also keeps the division below from running on zero.
                    if (!Float.isNaN(extraHeight) && !Float.isNaN(layerHeight) && (double)layerHeight != 0.0) {
                        float floatValue = ((Number) animated.value()).floatValue();
                        layer.setScaleX(ScaleMath.scaleX(layer, floatValue));
                        layer.setScaleY(ScaleMath.scaleY(layer, floatValue));
                        // The pivot y is (extra + layer) / layer, so extra 40 and layer 200 give
                        // 1.2, while x stays at 0.5.
                        layer.setTransformOrigin(Origins.pack(0.5F, (extraHeight + layerHeight) / layerHeight));
                    }

                    return unit;
                }
            case 23:
                ((StateWriter) firstArg).write((Emitter2) secondArg, input);
                return unit;
            case 24:
                {
                    Destination destination = (Destination) firstArg;
                    NavigationState state = ((NavigationController) secondArg).state;
                    NavigationOptions options = (NavigationOptions) input;
                    options.getClass();
                    OptionsBuilder builder = options.builder;
                    // Both animations are zeroed first, so they stay zero even when no pop-up is
                    // set.
                    builder.enterAnimation = 0;
                    builder.exitAnimation = 0;
                    if (destination instanceof DestinationGraph) {
                        int destinationTypeId = Destination.TYPE_ID;
                        Iterator iterator = CoroutineBuilders.ancestors(destination).iterator();

                        Destination ancestor;
                        Destination current;
                        // Walks the destination's ancestors. Meeting the current destination's
                        // parent ends the loop with no pop-up, while running out of ancestors sets
                        // one.
                        do {
                            if (!iterator.hasNext()) {
                                int graphTypeId = DestinationGraph.TYPE_ID;
                                DestinationGraph graph = state.graph();
                                Iterator iterator1 = SequenceUtils.generateFrom(new NodeStepper((byte) 14), graph).iterator();
                                if (iterator1.hasNext()) {
                                    // Keeps only the last element of the sequence generated from
                                    // the graph. Its id becomes the pop-up target, which is kept
                                    // (inclusive false) with its state saved.
                                    Object last = iterator1.next();

                                    while(iterator1.hasNext()) {
                                        Object next = iterator1.next();
                                        last = next;
                                    }

                                    Destination lastDestination = (Destination) last;
                                    options.popUpTo(lastDestination.info.id);
                                    options.inclusive = false;
                                    options.saveState = true;
                                    break;
                                }

                                // An empty sequence hands the message to Logger2.fail and returns
                                // null.
                                Logger2.fail("Sequence is empty.");
                                return result;
                            }

                            ancestor = (Destination) iterator.next();
                            current = state.currentDestination();
                        } while(!Equality.areEqual(ancestor, current != null ? current.parent : null));
                    }

                    return unit;
                }
            case 25:
                {
                    OffsetNode node = (OffsetNode) firstArg;
                    PlaceableItem placeable = (PlaceableItem) secondArg;
                    PlacementScope scope = (PlacementScope) input;
                    // The packed offset holds x in the high 32 bits and y in the low 32 bits, so
                    // (3L << 32) | 7 places at x 3, y 7.
                    long packed = ((PackedOffset) node.offsetProvider.invoke(scope)).packed;
                    if (node.rtlAware) {
                        // When rtlAware is set, placeRelative is used. Otherwise place is called
                        // with null and mask 12.
                        PlacementScope.placeRelative(scope, placeable, (int) (packed >> 32), (int) (packed & 0xffffffffL));
                    } else {
                        PlacementScope.place(scope, placeable, (int) (packed >> 32), (int) (packed & 0xffffffffL), null, 12);
                    }

                    return unit;
                }
            case 28:
                {
                    Continuation3 continuation = (Continuation3) firstArg;
                    Listener listener = (Listener) secondArg;
                    // Resumes with the event's value and the data of the listener's current entry.
                    continuation.resume(((Event) input).value, listener.current().data);
                    return unit;
                }
        }

        // Reached by tags with no case. The action runs with inPlacementBlock true only for its
        // duration, and then the state's value is read.
        Deferred3 state = (MutableState) firstArg;
        ArrayList list = (ArrayList) secondArg;
        PlacementScope scope = (PlacementScope) input;
        PlacementAction action = new PlacementAction(list, (byte) 2);
        scope.inPlacementBlock = true;
        action.invoke(scope);
        scope.inPlacementBlock = false;
        state.getValue();
        return unit;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

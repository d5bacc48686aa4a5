/*
 * A single Consumer class whose invoke acts as one of many small lambdas, chosen by the kind byte
 * given at construction. first and second hold the captured values, and the argument is cast to
 * whatever that kind expects. The kinds cover touch forwarding, ring drawing, shutdown
 * bookkeeping, parcel reading, callback completion, vector scaling, inset merging, text-link
 * clipping and child placement. Kind 8 builds a kind 9 Collector, so one instance can feed
 * another. Pairing a kind with captured values of the wrong types fails with ClassCastException at
 * the cast. Any kind not handled by cases 0 to 18 takes the default branch.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Collector implements Consumer {

  /**
   * Captured values; their types are fixed only by the case that kind selects.
   */
  public final Object first;
  public final byte kind;
  public final Object second;

  public Collector(Object obj, Object obj2, byte b) {
    this.kind = b;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public final Object invoke(Object obj) {
    Object obj2 = null;
    switch (this.kind) {
      case 0: {
        InteropTouchState touchState = (InteropTouchState) this.first;
        InteropFilter interopFilter = (InteropFilter) this.second;
        MotionEvent event = (MotionEvent) obj;
        // Only a down event (masked action 0, ACTION_DOWN) lets the callback's answer set the
        // dispatch mode; later events in the gesture are forwarded and leave the mode as it was.
        if (event.getActionMasked() == 0) {
          touchState.dispatchMode = ((Boolean) ((TouchCallback) interopFilter.onTouchEvent()).invoke(event)).booleanValue() ? Mode.Dispatching : Mode.NotDispatching;
        } else {
          ((TouchCallback) interopFilter.onTouchEvent()).invoke(event);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        DrawScope drawScope = (DrawScope) obj;
        float px = drawScope.toPx(2.0f);
        Deferred2 deferred2 = (Deferred2) this.first;
        Deferred2 deferred22 = (Deferred2) this.second;
        long j = ((PackedOffset) deferred2.getValue()).packed;
        // The stroke is 2 dp wide, and half of it is subtracted from each radius so the stroke
        // stays inside the nominal circle; e.g. with a 4 px stroke and a 20 px radius, the circle
        // is drawn at 18 px.
        float px2 = px / 2.0f;
        DrawScope.drawCircle(drawScope, j, drawScope.toPx(Copier.LINE_WIDTH / 2.0f) - px2, 0L, new StrokeStyle(px, 0.0f, 0, 0, 30), 108);
        // The second ring is drawn only for a positive dp value in second; zero or a negative
        // value draws just the first ring.
        if (DpUtil.compare(((DpUtil) deferred22.getValue()).value, 0.0f) > 0) {
          DrawScope.drawCircle(drawScope, ((PackedOffset) deferred2.getValue()).packed, drawScope.toPx(((DpUtil) deferred22.getValue()).value) - px2, 0L, StrokeDefaults.INSTANCE, 108);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        LockRegistry lockRegistry = (LockRegistry) this.first;
        Throwable cause = (Throwable) this.second;
        Throwable th = (Throwable) obj;
        synchronized (lockRegistry.lock) {
          // A cancellation exception is not attached to the cause, and a null on either side
          // leaves the cause unchanged; in every case the stored error is the cause.
          if (cause != null && th != null) {
            if (th instanceof CancellationException) {
              th = null;
            }
            if (th != null) {
              BaseStore.addSuppressed(cause, th);
            }
          }
          lockRegistry.error = cause;
          ComposerState composerState = lockRegistry.state;
          ComposerPhase shutDown = ComposerPhase.ShutDown;
          composerState.getClass();
          // The state becomes ShutDown under the same lock as the error, so readers holding the
          // lock see both changes together.
          composerState.set(null, shutDown);
        }
        return Unit.INSTANCE;
      }
      case 3: {
        SizeState sizeState = (SizeState) this.first;
        ScrollConfig scrollConfig = (ScrollConfig) this.second;
        AreaVectorizer areaVectorizer = (AreaVectorizer) obj;
        float f = 1.0f;
        // strict flips the sign, so f is -1 instead of 1; the other packed component is unpacked
        // from bias as component 1 for horizontal orientation and component 2 otherwise.
        if (areaVectorizer.strict) {
          f = -1.0f;
        }
        long j2 = areaVectorizer.bias;
        sizeState.send(TimeValue2.pack(f, scrollConfig.orientation == Orientation.Horizontal ? TimeValue2.unpack(j2, 0.0f, 1) : TimeValue2.unpack(j2, 0.0f, 2)), 1);
        return Unit.INSTANCE;
      }
      case 4: {
        Parcel parcel = (Parcel) this.first;
        ClassLoader classLoader = (ClassLoader) this.second;
        ((Integer) obj).intValue();
        return parcel.readValue(classLoader);
      }
      case 5: {
        SessionRegistry sessionRegistry = (SessionRegistry) this.second;
        Throwable th2 = (Throwable) obj;
        // A non-null throwable fails every callback in the list; null completes them all with
        // Unit.
        if (th2 != null) {
          for (Object callback : (List) this.first) {
            ((RequestCallback) callback).fail(th2);
          }
        } else {
          for (Object callback : (List) this.first) {
            ((RequestCallback) callback).complete(Unit.INSTANCE);
          }
        }
        // Callbacks leave the active set only after all of them are notified, and only under the
        // registry lock.
        synchronized (sessionRegistry.lock) {
          sessionRegistry.active.removeAll((List) this.first);
        }
        return Unit.INSTANCE;
      }
      case 6: {
        Context context = (Context) this.second;
        Item item = (Item) obj;
        item.getClass();
        HashMap hashMap = (HashMap) this.first;
        Object obj3 = hashMap.get(item);
        // An item missing from the map goes to Logger2.fail; if that call returns, the result is
        // null.
        if (obj3 != null) {
          PricedQuote pricedQuote = (PricedQuote) obj3;
          Object create = item.create(context, pricedQuote.value, pricedQuote.count);
          create.getClass();
          obj2 = create;
        } else {
          Logger2.fail("Required value was null.");
        }
        return obj2;
      }
      case 7: {
        MutableValue mutableValue = (MutableValue) this.second;
        PackedVector packedVector = (PackedVector) obj;
        float floatValue = ((Number) ((Deferred2) this.first).getValue()).floatValue();
        long j3 = packedVector.packed;
        // The vector packs two floats, x in the high 32 bits and y in the low 32. Both are scaled
        // by the factor; e.g. (2, 3) with a factor of 0.5 gives (1, 1.5).
        float intBitsToFloat = Float.intBitsToFloat((int) (j3 >> 32)) * floatValue;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j3 & 4294967295L)) * floatValue;
        // The state is written only when a scaled component differs, so an equal result triggers
        // no update.
        if (!(Float.intBitsToFloat((int) (((PackedVector) mutableValue.getValue()).packed >> 32)) == intBitsToFloat && Float.intBitsToFloat((int) (((PackedVector) mutableValue.getValue()).packed & 4294967295L)) == intBitsToFloat2)) {
          mutableValue.setValue(new PackedVector((((long) Float.floatToRawIntBits(intBitsToFloat2)) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat)) << 32));
        }
        return Unit.INSTANCE;
      }
      case 8: {
        ShapeFactory shapeFactory = (ShapeFactory) this.first;
        OffsetCell offsetCell = (OffsetCell) this.second;
        MeasureScope measureScope = (MeasureScope) obj;
        // The shape is created from the scope's density and layout direction, then drawn by a kind
        // 9 Collector that reads the offset cell.
        Collector collector = new Collector(shapeFactory.create(measureScope.scope.getDensity(), measureScope.scope.getLayoutDirection(), measureScope), offsetCell, (byte) 9);
        return measureScope.layout(new LambdaDispatcher(collector, (byte) 14));
      }
      case 9: {
        StateFactory stateFactory = (StateFactory) this.first;
        OffsetCell offsetCell2 = (OffsetCell) this.second;
        // The offset is read from the cell at draw time, not captured when the layout ran.
        ChangeUtils.apply((DrawScope) obj, stateFactory, ((PackedOffset) offsetCell2.offsetState.get()).packed);
        return Unit.INSTANCE;
      }
      case 10: {
        Event event = (Event) obj;
        // The event is unused; each call returns a new kind 3 Emitter over the captured values.
        return new Emitter((MutableValue) this.first, (CharStreams) this.second, (byte) 3);
      }
      case 11: {
        FrameSource2 frameSource2 = (FrameSource2) this.first;
        FrameSource2 frameSource22 = (FrameSource2) this.second;
        Resource resource = (Resource) obj;
        // The first source always advances; the resource closes when there is no second source or
        // when the second source yields true.
        frameSource2.next();
        if (frameSource22 == null || ((Boolean) frameSource22.next()).booleanValue()) {
          resource.close();
        }
        return Unit.INSTANCE;
      }
      case 12: {
        Node2 node2 = (Node2) this.first;
        Modifiers modifiers = ((Holder2) this.second).modifiers;
        ValueHolder valueHolder = (ValueHolder) obj;
        // Insets fold in a fixed order: the entry's first value, then its second, third and
        // fourth. Each of the last three is used only when its bit (1, 2 or 4) is set in
        // modifiers, and a null left side skips that merge and passes the right side on unchanged.
        Slot slot = (Slot) node2.slot;
        Entry current = slot.current();
        PaddingInsets paddingInsets = current != null ? current.first : null;
        PaddingInsets source;
        if ((modifiers.bits() & 1) != 0) {
          Entry current2 = slot.current();
          source = current2 != null ? current2.second : null;
        } else {
          source = null;
        }
        if (paddingInsets != null) {
          source = paddingInsets.merge(source);
        }
        if ((modifiers.bits() & 2) != 0) {
          Entry current3 = slot.current();
          paddingInsets = current3 != null ? current3.third : null;
        } else {
          paddingInsets = null;
        }
        if (source != null) {
          paddingInsets = source.merge(paddingInsets);
        }
        PaddingInsets fourth = null;
        if ((modifiers.bits() & 4) != 0) {
          Entry current4 = slot.current();
          if (current4 != null) {
            fourth = current4.fourth;
          }
        }
        Object insets = paddingInsets != null ? paddingInsets.merge(fourth) : fourth;
        // The new value is the holder's initial source with a style applier for the merged insets
        // appended, and it replaces current rather than extending it.
        Keeper keeper = new Keeper();
        Source source2 = valueHolder.initial;
        StyleApplier applier = new StyleApplier(keeper, node2, insets, (byte) 19);
        source2.getClass();
        Builder builder = new Builder(source2);
        builder.append(applier);
        valueHolder.current = builder.build();
        return Unit.INSTANCE;
      }
      case 13: {
        TextLinkScope slot2 = (TextLinkScope) this.first;
        Node2 node22 = (Node2) this.second;
        Painter painter = (Painter) obj;
        Source source3 = slot2.source;
        MutableState mutableBool = slot2.flag;
        LayoutResult layoutResult = (LayoutResult) mutableBool.getValue();
        Info info;
        Source layoutSource;
        if (layoutResult != null && (info = layoutResult.info) != null) {
          layoutSource = info.source;
        } else {
          layoutSource = null;
        }
        Contour contour = null;
        // A contour is computed only while the stored layout was made from the scope's current
        // source; a stale or missing layout attaches nothing.
        if (Objects2.areEqual(source3, layoutSource)) {
          LayoutResult layoutResult2 = (LayoutResult) mutableBool.getValue();
          if (layoutResult2 != null) {
            Metrics metrics3 = layoutResult2.metrics;
            Node2 find = TextLinkScope.find(node22, layoutResult2);
            if (find != null) {
              int end = find.end;
              int start = find.start;
              contour = layoutResult2.contourAt(start, end);
              FloatRect w = layoutResult2.rangeOf(start);
              int last = end - 1;
              FloatRect w2 = layoutResult2.rangeOf(last);
              // When the range begins and ends on the same line, the left edge is the smaller low
              // of its first and last characters; a range spanning lines uses 0. top is the high
              // of the first character.
              float min = metrics3.lineOf(start) == metrics3.lineOf(last) ? Math.min(w2.low, w.low) : 0.0f;
              float top = w.high;
              // E.g. with min 10 and top 20, the pair packs as (10, 20), and the sign flip below
              // moves the contour by (-10, -20).
              long packedMin = Float.floatToRawIntBits(min);
              // Move the contour by the negated (x, y) of the range's start
              contour.apply((Float.floatToRawIntBits(top) & 4294967295L | packedMin << 32) ^ 0x8000000080000000L);
            }
          }
        }
        ContourShape contourShape = null;
        if (contour != null) {
          contourShape = new ContourShape(contour);
        }
        // The painter is attached and enabled only when a contour was found; otherwise it is left
        // untouched.
        if (contourShape != null) {
          painter.attach(contourShape);
          painter.setEnabled(true);
        }
        return Unit.INSTANCE;
      }
      case 14: {
        List list = (List) this.first;
        List list2 = (List) this.second;
        PlacementAnimation placementAnimation = (PlacementAnimation) obj;
        // The first list holds fixed offsets. The second computes each offset from its source at
        // placement time and uses 0 when the source is null. A null list places nothing.
        if (list != null) {
          int size = list.size();
          for (int i = 0; i < size; i++) {
            Pair pair = (Pair) list.get(i);
            PlacementAnimation.placeAtOffset$default(placementAnimation, (Placeable) pair.first, ((OffsetWrapper) pair.second).offset);
          }
        }
        if (list2 != null) {
          int size2 = list2.size();
          for (int i2 = 0; i2 < size2; i2++) {
            Pair pair2 = (Pair) list2.get(i2);
            Placeable placeable = (Placeable) pair2.first;
            FrameSource2 frameSource23 = (FrameSource2) pair2.second;
            PlacementAnimation.placeAtOffset$default(placementAnimation, placeable, frameSource23 != null ? ((OffsetWrapper) frameSource23.next()).offset : 0L);
          }
        }
        return Unit.INSTANCE;
      }
      case 15: {
        WorkOptions workOptions = (WorkOptions) this.second;
        Event event2 = (Event) obj;
        // Body is launched in the captured scope with UNDISPATCHED start. The event is unused, and
        // a new NoopResult is returned at once.
        Launcher.launch((CoroutineScope) this.first, null, CoroutineStart.UNDISPATCHED, new Body(workOptions, null), 1);
        return new NoopResult((byte) 2);
      }
      case 16: {
        WorkOptions workOptions2 = (WorkOptions) this.first;
        Listener listener = (Listener) this.second;
        Event event3 = (Event) obj;
        // The listener joins pending before the kind 5 Emitter over the options and listener is
        // returned.
        workOptions2.pending.add(listener);
        return new Emitter(workOptions2, listener, (byte) 5);
      }
      case 17: {
        Task task = (Task) this.first;
        Consumer consumer = (Consumer) this.second;
        ((Long) obj).getClass();
        // Drains the accumulated value: it is read and reset to 0 before the consumer runs, so an
        // amount added during the callback is kept for the next call. The Long argument is only
        // type-checked.
        float f2 = task.pendingValue;
        task.pendingValue = 0.0f;
        consumer.invoke(Float.valueOf(f2));
        return Unit.INSTANCE;
      }
      case 18: {
        Group group = (Group) this.first;
        ListenableDeferred flow2 = (ListenableDeferred) this.second;
        Throwable th3 = (Throwable) obj;
        // The deferred leaves pending whether or not it ended with a throwable.
        synchronized (group.lock) {
          group.pending.remove(flow2);
        }
        return Unit.INSTANCE;
      }
      default: {
        Placeable placeable2 = (Placeable) this.first;
        LayerSpec layerSpec = (LayerSpec) this.second;
        ((PlacementAnimation) obj).placeWithAlpha(placeable2, 0, 0, layerSpec.alpha);
        return Unit.INSTANCE;
      }
    }
  }

    /**
     * The first argument is ignored; kind, first and second are set as in the other constructor.
     */
    public Collector(Object ignored, Object first, Object second, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
    }
}

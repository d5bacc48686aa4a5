package unnamed;

import kotlin.ranges.RangesKt;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * One Consumer that holds several unrelated actions; tag picks which branch invoke runs, and the
 * meaning of arg0..arg3 depends on that tag.
 */
public final class ActionLambda implements Consumer {

    public final byte tag;

    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fixes tag 4, the layout-size branch; the int argument is not stored.
     */
    public ActionLambda(ArrayList list, CounterHolder counter, List list1, int i, LayoutConfig config) {

        tag = 4;

        arg0 = list;

        arg1 = counter;

        arg2 = list1;

        arg3 = config;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.tag) {
            // Applies core.transform to the frame's value and publishes the result to both states
            // only when it differs, so an equal result causes no notification.
            case 0: {
                EngineCore core = (EngineCore) arg0;
                SharedState sharedState = (SharedState) arg1;
                Consumer callback = (Consumer) arg2;
                Flag boolRef = (Flag) arg3;
                Frame frame = (Frame) obj;

                ChangeUtils.syncState(frame, core.state);
                MutableState current = frame.state;
                Object next = core.transform(current.getValue());

                // callback runs on both paths; only a changed value also notifies the frame and
                // sets the flag.
                if (!Objects2.same(next, current.getValue())) {
                    core.state.valueState.setValue(next);
                    sharedState.valueState.setValue(next);

                    if (callback != null) {
                        callback.invoke(core);
                    }

                    frame.notifyChanged();
                    // Tells the caller that at least one update changed state.
                    boolRef.value = true;
                } else if (callback != null) {
                    callback.invoke(core);
                }

                return Unit.INSTANCE;
            }
            // Opens a text input connection only when the holder is ready, and registers the new
            // session as current.
            case 1: {
                CameraStateHolder holder = (CameraStateHolder) arg0;
                TextInputService textInputService = (TextInputService) arg1;
                TextInputHandle handle = (TextInputHandle) arg2;
                Scope2 scope2 = (Scope2) arg3;
                EffectScope btn = (EffectScope) obj;

                if (holder.isReady()) {
                    Holder gate = new Holder();

                    Connection connection = textInputService.connection;
                    connection.open(handle, scope2,
                            new CallbackLambda(holder.binder, holder.editListener, gate, (byte) 20),
                            holder.actionListener);

                    Session2 tracker = new Session2(textInputService, connection);
                    textInputService.currentSession.set(tracker);

                    // gate is handed to the edit callback before the session exists and is filled
                    // here, so edits seen earlier find it empty.
                    gate.value = tracker;
                    holder.session = tracker;
                }

                // Returned whether or not a session was opened.
                return new DisposableResult((byte) 1);
            }
            // Draws the image, a dimmed overlay with the quad cut out, the quad outline, corner
            // handles, and a magnifier while dragging.
            case 2: {
                ObservableState _player = (MutableState) arg0;
                Shape2 _map = (Shape2) arg1;
                Geometry _geom = (Geometry) arg2;

                float width = _geom.width;
                float top = _geom.top;
                float left = _geom.left;

                ObservableState _scale = (MutableState) arg3;
                DrawScope s = (DrawScope) obj;

                NormalizedQuad value = (NormalizedQuad) _player.getValue();

                if (_map != null) {
                    // Position and size are packed as two ints, x or width in the high 32 bits and
                    // y or height in the low 32 bits; for example left 10, top 20 gives (10L <<
                    // 32) | 20.
                    DrawScope.drawImage(s, _map, 0L, 0L,
                            (long) MathUtils.roundToInt(left) << 32 | MathUtils.roundToInt(top) & 0xffffffffL,
                            (long) MathUtils.roundToInt(width) << 32 | MathUtils.roundToInt(_geom.height) & 0xffffffffL,
                            0.0F, null, 0, 998);
                }

                PathHandle zoneBounds = PathFactory.create();
                Path path = zoneBounds.path;

                Point2 p1 = value.first;
                Point2 p2 = value.second;
                Point2 p3 = value.third;
                Point2 p4 = value.fourth;

                // Builds the quad as a closed path in view coordinates: moveTo for the first
                // corner, lineTo for the other three.
                List cornerList = ArrayUtils.asList(new Point2[]{p1, p2, p3, p4});
                Iterator cornerIterator = cornerList.iterator();
                int idx = 0;

                while (cornerIterator.hasNext()) {
                    Object item = cornerIterator.next();

                    int i = idx;
                    int nextIdx = idx + 1;

                    if (i < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }

                    Pair2 pair = GeometryUtils.mapToView((Point2) item, _geom);
                    float sx = ((Number) pair.first).floatValue();
                    float sy = ((Number) pair.second).floatValue();
                    if (i == 0) {
                        path.moveTo(sx, sy);
                    } else {
                        path.lineTo(sx, sy);
                    }

                    idx = nextIdx;
                }

                path.close();

                PathHandle db = PathFactory.create();

                // Fill type 1 together with combining the full-canvas rectangle and the quad
                // leaves the quad clear, so only the area around it is dimmed.
                db.setFillType(1);

                // getSize packs width as float bits in the high half and height in the low half.
                float w = Float.intBitsToFloat((int) (s.getSize() >> 32));
                float h = Float.intBitsToFloat((int) (s.getSize() & 4294967295L));

                boolean invalid =
                        Float.isNaN(0.0F)
                                || Float.isNaN(0.0F)
                                || Float.isNaN(w)
                                || Float.isNaN(h);

                if (invalid) {
                    PathFactory.fail("Invalid rectangle, make sure no value is NaN");
                }

                RectF bounds = db.rect;

                if (bounds == null) {
                    bounds = new RectF();
                    db.rect = bounds;
                }

                bounds.set(0.0F, 0.0F, w, h);

                Path overlayPath = db.path;
                RectF overlayRect = db.rect;

                Winding winding = Winding.CounterClockwise;
                overlayPath.addRect(overlayRect, PathFactory.toDirection(winding));

                PathHandle.combine(db, zoneBounds);

                DrawScope.drawPath(s,
                        db,
                        ColorUtils.withAlpha(0.5F, ColorUtils.black),
                        null,
                        60);
                DrawScope.drawPath(s,
                        zoneBounds,
                        ThemeColors.accent,
                        new StrokeStyle(s.toPx(2.5F), 0.0F, 0, 0, 30),
                        52);

                List ps = ArrayUtils.asList(new Point2[]{p1, p2, p3, p4});
                Iterator pointIterator = ps.iterator();

                while (pointIterator.hasNext()) {
                    Pair2 pair = GeometryUtils.mapToView((Point2) pointIterator.next(), _geom);
                    float sx = ((Number) pair.first).floatValue();
                    float sy = ((Number) pair.second).floatValue();
                    DrawScope.drawCircle(
                            s,
                            ColorUtils.white,
                            s.toPx(12.0F),
                            (long) Float.floatToRawIntBits(sx) << 32
                                    | Float.floatToRawIntBits(sy) & 0xffffffffL,
                            null,
                            120);

                    DrawScope.drawCircle(
                            s,
                            ThemeColors.accent,
                            s.toPx(12.0F),
                            (long) Float.floatToRawIntBits(sx) << 32
                                    | Float.floatToRawIntBits(sy) & 0xffffffffL,
                            new StrokeStyle(s.toPx(3.0F), 0.0F, 0, 0, 30),
                            104);
                }

                DragState monster = (DragState) _scale.getValue();

                // The magnifier needs both an active drag and an image.
                if (monster != null && _map != null) {
                    // magnified view of the image around the selected corner
                    Point2 pl = GeometryUtils.closestCorner(value, monster);
                    float r = s.toPx(52.0F);
                    float margin = s.toPx(16.0F);
                    float anchorY;
                    int anchorXBits;
                    // A corner in the left half puts the magnifier at the top right, otherwise at
                    // the top left, so it stays away from the finger. Both sit margin + r from the
                    // top.
                    if (pl.x < 0.5F) {
                        float farX = Float.intBitsToFloat((int) (s.getSize() >> 32)) - r - margin;
                        anchorY = margin + r;
                        anchorXBits = Float.floatToRawIntBits(farX);
                    } else {
                        anchorY = margin + r;
                        anchorXBits = Float.floatToRawIntBits(anchorY);
                    }
                    long anchorX = anchorXBits;
                    long anchorPack = anchorX << 32 | Float.floatToRawIntBits(anchorY) & 0xffffffffL;

                    Pair2 touch = GeometryUtils.mapToView(pl, _geom);
                    float touchX = ((Number) touch.first).floatValue();
                    float touchY = ((Number) touch.second).floatValue();

                    PathHandle clip = PathFactory.create();
                    int anchorXRaw = (int) (anchorPack >> 32);
                    float ovalLeft = Float.intBitsToFloat(anchorXRaw) - r;
                    int anchorYRaw = (int) (anchorPack & 4294967295L);
                    float ovalTop = Float.intBitsToFloat(anchorYRaw) - r;
                    float ovalRight = Float.intBitsToFloat(anchorXRaw) + r;
                    float ovalBottom = Float.intBitsToFloat(anchorYRaw) + r;

                    RectF ovalBounds = clip.rect;

                    if (ovalBounds == null) {
                        ovalBounds = new RectF();
                        clip.rect = ovalBounds;
                    }

                    ovalBounds.set(ovalLeft, ovalTop, ovalRight, ovalBottom);

                    Path clipPath = clip.path;
                    RectF clipRect = clip.rect;

                    clipPath.addOval(clipRect, PathFactory.toDirection(winding));

                    DrawContext context = s.getDrawContext();

                    long savedSize = context.getSize();

                    // The clip is popped on the normal path after the try, and through
                    // restoreState when drawing throws, so the canvas save count stays balanced
                    // either way.
                    context.getCanvas().save();

                    long crossColor;
                    try {
                        ((DrawContext) ((DrawTransform) context.transform).drawContext).getCanvas().clipPath(clip);

                        long background = ColorUtils.black;
                        long circleTopLeft = Offsets.minus(anchorPack,
                                (long) Float.floatToRawIntBits(r) << 32 | Float.floatToRawIntBits(r) & 0xffffffffL);
                        float circleSize = r * 2.0F;
                        DrawScope.drawRect(s,
                                background,
                                circleTopLeft,
                                (long) Float.floatToRawIntBits(circleSize) << 32
                                        | Float.floatToRawIntBits(circleSize) & 0xffffffffL,
                                0.0F,
                                120);

                        // Bitmap pixels per view pixel. For example a 2000 px bitmap shown 500
                        // wide gives 4, so r = 100 px samples a 200 px square, which is a 2x zoom.
                        float longest = _map.bitmap.getWidth() / width;
                        float scaledHalfCircle = r / 2.0F * longest;

                        int diameter = MathUtils.roundToInt(scaledHalfCircle * 2.0F);
                        int min = Math.min(_map.bitmap.getWidth(), _map.bitmap.getHeight());
                        // Capped to the bitmap's shorter side so the source square always fits.
                        if (diameter > min) {
                            diameter = min;
                        }

                        // Clamped so the source square never leaves the bitmap at the edges.
                        int sourceX = RangesKt.coerceIn(
                                MathUtils.roundToInt((touchX - left) * longest - scaledHalfCircle),
                                0,
                                _map.bitmap.getWidth() - diameter);

                        long sourceOffset =
                                RangesKt.coerceIn(
                                        MathUtils.roundToInt((touchY - top) * longest - scaledHalfCircle),
                                        0,
                                        _map.bitmap.getHeight() - diameter) & 0xffffffffL
                                        | (long) sourceX << 32;
                        long sourceSize = diameter;

                        DrawScope.drawImage(s, _map, sourceOffset,
                                sourceSize << 32 | sourceSize & 0xffffffffL,
                                (long) MathUtils.roundToInt(Float.intBitsToFloat(anchorXRaw) - r) << 32
                                        | MathUtils.roundToInt(Float.intBitsToFloat(anchorYRaw) - r) & 0xffffffffL,
                                (long) MathUtils.roundToInt(circleSize) << 32
                                        | MathUtils.roundToInt(circleSize) & 0xffffffffL,
                                0.0F, null, 0, 992);

                        crossColor = ColorUtils.white;

                        // Crosshair arms are 14 px long, not density-scaled like the other sizes.
                        DrawScope.drawLine(s,
                                crossColor,
                                Offsets.minus(anchorPack,
                                        (long) Float.floatToRawIntBits(14.0F) << 32
                                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL),
                                Offsets.plus(anchorPack,
                                        (long) Float.floatToRawIntBits(14.0F) << 32
                                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL),
                                s.toPx(1.5F),
                                0,
                                496);

                        DrawScope.drawLine(s,
                                crossColor,
                                Offsets.minus(anchorPack,
                                        (long) Float.floatToRawIntBits(0.0F) << 32
                                                | Float.floatToRawIntBits(14.0F) & 0xffffffffL),
                                Offsets.plus(anchorPack,
                                        (long) Float.floatToRawIntBits(0.0F) << 32
                                                | Float.floatToRawIntBits(14.0F) & 0xffffffffL),
                                s.toPx(1.5F),
                                0,
                                496);
                    } catch (Throwable e) {
                        CanvasUtils.restoreState(context, savedSize);
                        throw e;
                    }

                    context.getCanvas().restore();

                    context.setSize(savedSize);

                    // Drawn after the restore so the ring is not clipped by the oval.
                    DrawScope.drawCircle(s,
                            crossColor,
                            r,
                            anchorPack,
                            new StrokeStyle(s.toPx(3.0F), 0.0F, 0, 0, 30),
                            104);
                }

                return Unit.INSTANCE;
            }

            // Per-frame animation tick. Restarts every item when first run or when the motion
            // scale changes, then advances each item.
            case 3: {
                ObservableState _h = (MutableState) arg0;
                Timer _timer = (Timer) arg1;
                Ref _i = (Ref) arg2;
                CoroutineScope _g1 = (CoroutineScope) arg3;
                long frameTime = (Long) obj;

                ObservableState state = (ObservableState) _h.getValue();

                long now = state != null ? ((Number) state.getValue()).longValue() : frameTime;

                long start = _timer.startTime;

                Array2 animations = _timer.animations;
                // Long.MIN_VALUE marks a timer that has not started yet.
                if (start == Long.MIN_VALUE || _i.value != ChangeUtils.motionScale(_g1.getCoroutineContext())) {
                    _timer.startTime = frameTime;

                    Object[] content = animations.content;
                    int count = animations.size;

                    int index = 0;

                    while (index < count) {

                        ((Item) content[index]).restart = true;

                        index++;
                    }

                    _i.value = ChangeUtils.motionScale(_g1.getCoroutineContext());
                }

                float factor = _i.value;

                long threat;

                // A motion scale of 0 means animations are off: every item jumps to its target
                // value and stays ready to restart.
                if (factor == 0.0F) {

                    Object[] content = animations.content;
                    int count = animations.size;

                    int index = 0;

                    while (index < count) {
                        Item item = (Item) content[index];

                        Object instant = item.animation.targetValue;

                        item.valueState.setValue(instant);

                        item.restart = true;

                        index++;
                    }

                    return Unit.INSTANCE;
                }

                // Elapsed time is divided by the scale; for example a 200 ms wall delta at scale 2
                // counts as 100 ms of animation time.
                threat = (long) ((now - _timer.startTime) / factor);

                Object[] content = animations.content;
                int count = animations.size;

                boolean done = true;

                int index = 0;

                while (index < count) {
                    Item item = (Item) content[index];
                    boolean finished = item.finished;

                    if (!finished) {
                        item.owner.activeState.setValue(false);

                        // A restarted item takes the current play time as its own start, so it
                        // begins at elapsed 0.
                        if (item.restart) {
                            item.restart = false;

                            item.startTime = threat;
                        }

                        long elapsed = threat - item.startTime;

                        Object current = item.animation.valueAt(elapsed);

                        item.valueState.setValue(current);

                        finished = item.animation.isFinishedAt(elapsed);

                        item.finished = finished;
                    }

                    if (!finished) {
                        done = false;
                    }

                    index++;
                }

                // running stays true while any item is unfinished.
                _timer.runningState.setValue(done ^ true);

                return Unit.INSTANCE;
            }

            // Adds up item sizes along the main axis (low 32 bits for vertical, high 32 for
            // horizontal) and records the total. The counter only grows until it equals _r's size.
            case 4: {
                List _l = (List) arg0;
                CounterHolder _m = (CounterHolder) arg1;
                List _r = (List) arg2;
                LayoutConfig _n = (LayoutConfig) arg3;
                Event _o = (Event) obj;

                int _s = 0;
                Stream ideal = _o.items;

                int nTimes;

                if (ideal != null) {
                    nTimes = ideal.count();
                } else {
                    nTimes = 0;
                }

                int index = 0;

                while (index < nTimes) {
                    long size;

                    if (_n.orientation == Orientation.Vertical) {
                        size = _o.sizeAt(index) & 4294967295L;
                    } else {
                        size = _o.sizeAt(index) >> 32;
                    }

                    _s += (int) size;
                    index++;
                }

                if (_l != null) {
                    _l.add(Integer.valueOf(_s));
                }

                if (_m.value != _r.size()) {
                    _m.value++;
                }

                return Unit.INSTANCE;
            }

            // Applies the change since the last value as a scroll.
            case 5: {
                Ref _j = (Ref) arg0;
                Reader _di = (Reader) arg1;
                FlingScope _curVelocity = (FlingScope) arg2;
                StepCallback _onFlingStep = (StepCallback) arg3;
                Frame _mi = (Frame) obj;

                float delta = ((Number) _mi.state.getValue()).floatValue() - _j.value;

                if (!FloatUtils.isNegligible(delta)) {
                    // If the scroll consumed noticeably less than requested, the frame is notified
                    // and the step is not counted, so _j keeps the old value.
                    if (!FloatUtils.isNegligible(delta - _di.scrollBy(_curVelocity, delta))) {
                        _mi.notifyChanged();

                        return Unit.INSTANCE;
                    }

                    _j.value += delta;
                }

                // Each recorded step is reported; the frame is notified only when the callback
                // returns true.
                if ((Boolean) _onFlingStep.invoke(_j.value)) {
                    _mi.notifyChanged();
                }

                return Unit.INSTANCE;
            }

            // Completion handler. A TaskException with code 3 relaunches the request; otherwise
            // the result is cancelled, failed, or completed from source.
            default: {
                TaskRunner runner = (TaskRunner) arg0;
                ResultSource source = (ResultSource) arg1;
                PendingTask task = (PendingTask) arg2;
                TaskRequest request = (TaskRequest) arg3;
                Throwable e = (Throwable) obj;

                // Relaunching leaves task.result open, and RelaunchBlock receives the task.
                if (e instanceof TaskException && ((TaskException) e).code == 3) {
                    Launcher.launch(runner.owner.scope, null, null, new RelaunchBlock(runner, request, task, null), 3);
                } else {
                    CompletableResult result = task.result;
                    if (e != null) {
                        if (e instanceof CancellationException) {
                            result.cancel((CancellationException) e);
                        } else {
                            result.completeExceptionally(e);
                        }
                    } else {
                        result.complete(source.getResult());
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }

    public ActionLambda(Object first, Object second, Object third, Object fourth, byte kind) {

        arg0 = first;

        arg1 = second;

        arg2 = third;

        arg3 = fourth;

        tag = kind;
    }
}

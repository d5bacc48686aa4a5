/*
 * Bundles several unrelated callbacks into one Consumer: invoke branches on the byte tag and casts
 * the captured arg0–arg3 fields and the obj argument to whatever that branch expects. The branches
 * cover syncing and transforming a state (0), opening a text input connection (1), advancing a
 * list of animations by frame time (3), summing item sizes along one axis (4), applying a fling's
 * scroll delta (5), queuing observer notifications (15), and completing a pending task from an
 * error (any other tag). The tag and captured values must agree, since each branch casts them
 * without checks and a mismatch throws ClassCastException.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ActionLambda implements Consumer {

    /**
     * Chooses the branch in invoke; it is fixed once by a constructor.
     */
    public final byte tag;

    /**
     * Captured values whose types depend on the tag; the shorter constructors leave the trailing
     * ones null.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Builds a kind 4 instance directly: an output list, a counter, a list whose size caps the
     * counter, and a layout config.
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
            case 0: {
                EngineCore core = (EngineCore) arg0;
                SharedState sharedState = (SharedState) arg1;
                Consumer callback = (Consumer) arg2;
                Flag boolRef = (Flag) arg3;
                Frame frame = (Frame) obj;

                // The frame is synced first so transform reads the up-to-date value.
                ChangeUtils.syncState(frame, core.state);
                MutableState current = frame.state;
                Object next = core.transform(current.getValue());

                // Only a changed value updates both states, notifies the frame and sets the flag;
                // the callback receives core whether or not the value changed.
                if (!Objects2.same(next, current.getValue())) {
                    core.state.valueState.setValue(next);
                    sharedState.valueState.setValue(next);

                    if (callback != null) {
                        callback.invoke(core);
                    }

                    frame.notifyChanged();
                    boolRef.value = true;
                } else if (callback != null) {
                    callback.invoke(core);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                CameraStateHolder holder = (CameraStateHolder) arg0;
                TextInputService textInputService = (TextInputService) arg1;
                TextInputHandle handle = (TextInputHandle) arg2;
                Scope2 scope2 = (Scope2) arg3;
                EffectScope btn = (EffectScope) obj;

                if (holder.isReady()) {
                    // Created before opening so the edit callback can hold it and later see the
                    // session stored in it.
                    Holder gate = new Holder();

                    Connection connection = textInputService.connection;
                    connection.open(handle, scope2,
                            new CallbackLambda(holder.binder, holder.editListener, gate, (byte) 20),
                            holder.actionListener);

                    Session2 tracker = new Session2(textInputService, connection);
                    textInputService.currentSession.set(tracker);

                    gate.value = tracker;
                    holder.session = tracker;
                }

                // Returned even when the holder is not ready and nothing was opened.
                return new DisposableResult((byte) 1);
            }

            case 3: {
                ObservableState _h = (MutableState) arg0;
                Timer _timer = (Timer) arg1;
                Ref _i = (Ref) arg2;
                CoroutineScope _g1 = (CoroutineScope) arg3;
                long frameTime = (Long) obj;

                ObservableState state = (ObservableState) _h.getValue();

                // An observed time overrides the frame time when one is present.
                long now = state != null ? ((Number) state.getValue()).longValue() : frameTime;

                long start = _timer.startTime;

                GrowableArray animations = _timer.animations;
                // Long.MIN_VALUE marks a timer that has never started; a start, or a change in
                // motion scale, resets the start time and flags every item to restart.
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

                // With a zero scale each item jumps straight to its target value; runningState is
                // left unchanged on this path.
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

                // Play time is real elapsed time divided by the scale, e.g. 1000 elapsed at scale
                // 2 gives 500.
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

                        // A restarted item takes the current play time as its start, so its
                        // elapsed time begins at 0.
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

                    // done stays true only if every item, including those finished earlier, has
                    // finished.
                    if (!finished) {
                        done = false;
                    }

                    index++;
                }

                // Running while at least one item is unfinished.
                _timer.runningState.setValue(done ^ true);

                return Unit.INSTANCE;
            }

            case 4: {
                List _l = (List) arg0;
                CounterHolder _m = (CounterHolder) arg1;
                List _r = (List) arg2;
                LayoutConfig _n = (LayoutConfig) arg3;
                Event _o = (Event) obj;

                int _s = 0;
                Stream ideal = _o.items;

                int nTimes;

                // A null stream counts as zero items, so the sum stays 0.
                if (ideal != null) {
                    nTimes = ideal.count();
                } else {
                    nTimes = 0;
                }

                int index = 0;

                while (index < nTimes) {
                    long size;

                    // Each size packs two 32-bit values: vertical takes the low half, otherwise
                    // the high half, e.g. 0x00000064000000C8 gives 200 vertically and 100
                    // horizontally.
                    if (_n.orientation == Orientation.Vertical) {
                        size = _o.sizeAt(index) & 4294967295L;
                    } else {
                        size = _o.sizeAt(index) >> 32;
                    }

                    _s += (int) size;
                    index++;
                }

                // The sum is appended only when an output list was captured.
                if (_l != null) {
                    _l.add(Integer.valueOf(_s));
                }

                // The counter advances by one per event unless it already equals the list's size.
                if (_m.value != _r.size()) {
                    _m.value++;
                }

                return Unit.INSTANCE;
            }

            case 5: {
                Ref _j = (Ref) arg0;
                Reader _di = (Reader) arg1;
                FlingScope _curVelocity = (FlingScope) arg2;
                StepCallback _onFlingStep = (StepCallback) arg3;
                Frame _mi = (Frame) obj;

                // Delta is how far the state has moved beyond the amount already consumed in the
                // ref.
                float delta = ((Number) _mi.state.getValue()).floatValue() - _j.value;

                if (!FloatUtils.isNegligible(delta)) {
                    // If the scroll consumed noticeably less than asked, the frame is notified and
                    // the step callback is skipped, leaving the ref unchanged.
                    if (!FloatUtils.isNegligible(delta - _di.scrollBy(_curVelocity, delta))) {
                        _mi.notifyChanged();

                        return Unit.INSTANCE;
                    }

                    _j.value += delta;
                }

                // A true result from the step callback also notifies the frame.
                if ((Boolean) _onFlingStep.invoke(_j.value)) {
                    _mi.notifyChanged();
                }

                return Unit.INSTANCE;
            }

            // An observer of an applied snapshot's changes (SwitchLambda kind 11's scan): its
            // notification is queued in the holder's list, which runs once the scan is done.
            case 15: {
                Set changes = (Set) arg0;
                Holder pending = (Holder) arg2;
                Binder observer = (Binder) obj;
                // The pending list is created only for the first observer.
                if (pending.value == null) {
                    pending.value = new ArrayList<Action>();
                }
                ((List) pending.value).add((Action) () -> observer.invoke(changes));
                return Unit.INSTANCE;
            }

            default: {
                TaskRunner runner = (TaskRunner) arg0;
                ResultSource source = (ResultSource) arg1;
                PendingTask task = (PendingTask) arg2;
                TaskRequest request = (TaskRequest) arg3;
                Throwable e = (Throwable) obj;

                // An error with code 3 relaunches the request in the owner's scope instead of
                // completing the task.
                if (e instanceof TaskException && ((TaskException) e).code == 3) {
                    Launcher.launch(runner.owner.scope, null, null, new RelaunchBlock(runner, request, task, null), 3);
                } else {
                    CompletableResult result = task.result;
                    // A null throwable means success and completes with the source's result;
                    // cancellation cancels the task and any other error completes it
                    // exceptionally.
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

    public ActionLambda(Object first, byte kind) {
        this(first, null, null, kind);
    }

    public ActionLambda(Object first, Object second, Object third, byte kind) {
        this(first, second, third, null, kind);
    }

    public ActionLambda(Object first, Object second, Object third, Object fourth, byte kind) {

        arg0 = first;

        arg1 = second;

        arg2 = third;

        arg3 = fourth;

        tag = kind;
    }
}

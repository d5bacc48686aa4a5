/*
 * Packs thirteen small suspend actions into one continuation class. The byte stateIndex picks the
 * action, and the action runs against the Object receiver. invoke builds a fresh instance through
 * create, which casts receiver to the type that action needs and keeps the same index, then runs
 * invokeSuspend on it with Unit as input. Every branch of invokeSuspend checks its input first,
 * except indices 4 and 6, which pass the input to LibsLoader and PdfOpener. Most actions release
 * or tear down something the receiver holds; index 10 instead starts a session and sets up its
 * surfaces.
 */
package unnamed;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.os.Trace;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ActionContinuation extends SuspendLambda3
        implements SuspendFunction2 {
    /**
     * Selects the branch in create and invokeSuspend; create produces 0 through 12, and any value
     * above 11 falls to the default branch, which stops a Host listener.
     */
    public final byte stateIndex;
    /**
     * Its real type depends on stateIndex, for example a List of File for 3 or a Controller for
     * 10; a receiver of the wrong type fails with ClassCastException at the cast in create.
     */
    public final Object receiver;

    /**
     * Sets the same two fields as the receiver-first constructor; create uses this argument order
     * only for indices 2 and 10.
     */
    public ActionContinuation(final Continuation completion, final Object receiver, final byte stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final byte stateIndex = this.stateIndex;
        final Unit instance = Unit.INSTANCE;
        switch (stateIndex) {
            case 0: {
                ((ActionContinuation) this.create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(instance);
                return instance;
            }
            case 1: {
                ((ActionContinuation) this.create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(instance);
                return instance;
            }
            case 2: {
                ((ActionContinuation) this.create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(instance);
                return instance;
            }
            case 3: {
                ((ActionContinuation) this.create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(instance);
                return instance;
            }
            case 4: {
                return ((ActionContinuation) this.create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(instance);
            }
            case 5: {
                ((ActionContinuation) this.create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(instance);
                return instance;
            }
            case 6: {
                return ((ActionContinuation) this.create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(instance);
            }
            case 7: {
                return ((ActionContinuation) this.create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(instance);
            }
            // Case 8 is the only one whose scope argument is cast to Unit rather than
            // LaunchScope.
            case 8: {
                ((ActionContinuation) this.create((Continuation) completion, (Unit) scope)).invokeSuspend(instance);
                return instance;
            }
            case 9: {
                ((ActionContinuation) this.create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(instance);
                return instance;
            }
            case 10: {
                ((ActionContinuation) this.create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(instance);
                return instance;
            }
            case 11: {
                ((ActionContinuation) this.create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(instance);
                return instance;
            }
            default: {
                ((ActionContinuation) this.create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(instance);
                return instance;
            }
        }
    }

    @Override
    public final Continuation create(final Continuation completion, final Object input) {
        switch (this.stateIndex) {
            case 0:
                return new ActionContinuation((Cleanup) this.receiver, completion, (byte) 0);
            case 1:
                return new ActionContinuation((CancellableTask) this.receiver, completion, (byte) 1);
            case 2:
                return new ActionContinuation(completion, (ScopeHolder) this.receiver, (byte) 2);
            case 3:
                return new ActionContinuation((List) this.receiver, completion, (byte) 3);
            case 4:
                return new ActionContinuation((Context) this.receiver, completion, (byte) 4);
            case 5:
                return new ActionContinuation((Session) this.receiver, completion, (byte) 5);
            case 6:
                return new ActionContinuation((File) this.receiver, completion, (byte) 6);
            case 7:
                return new ActionContinuation((Loader) this.receiver, completion, (byte) 7);
            case 8:
                return new ActionContinuation((Holder) this.receiver, completion, (byte) 8);
            case 9:
                return new ActionContinuation((Snapshot) this.receiver, completion, (byte) 9);
            case 10:
                return new ActionContinuation(completion, (Controller) this.receiver, (byte) 10);
            case 11:
                return new ActionContinuation((ConnectionOwner) this.receiver, completion, (byte) 11);
            default:
                return new ActionContinuation((Host) this.receiver, completion, (byte) 12);
        }
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        switch (this.stateIndex) {
            case 0: {
                // The same check opens every branch except 4 and 6, so it runs before any side
                // effect of the action.
                ResultUtils.throwOnFailure(input);
                ((Cleanup) this.receiver).run();
                return UnitValue.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(input);
                ((CancellableTask) this.receiver).cancel(true);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ResultUtils.throwOnFailure(input);
                final Resource resource = ((ScopeHolder) this.receiver).resource;
                if (resource != null) {
                    resource.close();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ResultUtils.throwOnFailure(input);
                // Deletes the files in list order; the boolean from File.delete is not looked at,
                // so a file that cannot be removed does not stop the loop.
                final Iterator iterator = ((List) this.receiver).iterator();
                while (iterator.hasNext()) {
                    ((File) iterator.next()).delete();
                }
                return UnitValue.INSTANCE;
            }
            case 4:
                return new LibsLoader(this.receiver).invokeSuspend(input);
            case 5: {
                ResultUtils.throwOnFailure(input);
                final Cache cache = ((Session) this.receiver).cache();
                if (cache != null) {
                    cache.clear();
                }
                QuadGeometry.isLoggable("CXCP", 3);
                return UnitValue.INSTANCE;
            }
            case 6:
                return new PdfOpener(this.receiver).invokeSuspend(input);
            case 7: {
                ResultUtils.throwOnFailure(input);
                final Loader loader = (Loader) this.receiver;
                // Combines left and right, stores the value in loader.result and returns it, so
                // for this index invoke hands back the combined value instead of Unit.
                return loader.result = Combiner.combine(loader.left, loader.right);
            }
            case 8: {
                ResultUtils.throwOnFailure(input);
                ((Holder) this.receiver).value = null;
                return UnitValue.INSTANCE;
            }
            case 9: {
                ResultUtils.throwOnFailure(input);
                final Snapshot snapshot = (Snapshot) this.receiver;
                // Unlike the other branches, a null receiver is accepted here and does nothing;
                // otherwise the snapshot is passed to its own releasable, if it has one.
                if (snapshot != null) {
                    final Releasable releasable = snapshot.releasable();
                    if (releasable != null) {
                        releasable.release(snapshot);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                ResultUtils.throwOnFailure(input);
                // When the controller is already closed, nothing is started and the branch ends
                // after a log check.
                if (((Controller) this.receiver).closeState.isClosed()) {
                    QuadGeometry.isLoggable("CXCP", 3);
                } else {
                    // holder.create() is called three times below: once for the session started
                    // here, once for config.session and once for the lifecycle's deferred.
                    final GraphSession session = ((Controller) this.receiver).holder.create();
                    final SessionHolder holder = ((Controller) this.receiver).holder;
                    holder.config.session = holder.create();
                    final LifecycleTracker lifecycle = holder.lifecycle;
                    final Deferred2 current = holder.create();
                    // Under the lifecycle lock, a tracker not yet CLOSED goes through CLOSING and
                    // then CLOSED. After that the new deferred is stored and state is set to
                    // CLOSED whichever path was taken.
                    synchronized (lifecycle.lock) {
                        QuadGeometry.isLoggable("CXCP", 3);
                        if (lifecycle.state != LifecycleState.CLOSED) {
                            lifecycle.transition(LifecycleState.CLOSING, null);
                            lifecycle.transition(LifecycleState.CLOSED, null);
                        }
                        lifecycle.deferred = current;
                        lifecycle.state = LifecycleState.CLOSED;
                    }
                    // A session that is already closed cannot start: the error is logged and the
                    // branch returns null instead of UnitValue. This happens before the trace
                    // section opens, so beginSection and endSection stay paired.
                    if (session.closeFlag.isClosed()) {
                        Logger.error("Cannot start ", session, " after calling close()");
                        return null;
                    }
                    Trace.beginSection(session + "#start");
                    final Dispatch dispatch = session.dispatch;
                    dispatch.toString();
                    // START is pushed onto the dispatch queue first; then each registration's
                    // target gets START with that registration's key, in list order.
                    dispatch.queue.push(Phase.START);
                    for (Registration registration : (List<Registration>) dispatch.registrations) {
                        registration.target.onPhase(registration.key(), Phase.START);
                    }
                    final Guard guard = session.guard;
                    synchronized (guard.lock) {
                        guard.flush();
                    }
                    Trace.endSection();
                    // This state map is handed later to the Reloader that sets up the surfaces.
                    final Map map = (Map) ((Controller) this.receiver).holder.stateMap.getValue();
                    final Controller controller = (Controller) this.receiver;
                    final Aggregator aggregator = (Aggregator) controller.aggregatorFlow.getValue();
                    Snapshot selected;
                    // The selected snapshot is read only while the aggregator's counter is active;
                    // otherwise selected stays null and the search below is skipped.
                    if (((UseSettingsCollector) aggregator.counter.getValue()).isActive()) {
                        selected = (Snapshot) aggregator.selected.getValue();
                    } else {
                        selected = null;
                    }
                    if (selected != null) {
                        final List managedObjects = Collections.unmodifiableList(selected.managed().managedObjects);
                        final Iterable values = selected.values();
                        final Iterator iterator = values.iterator();
                        Object next;
                        // Find the first value that is not already managed.
                        do {
                            if (!iterator.hasNext()) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                        } while (managedObjects.contains((Item) next));
                        final Item item = (Item) next;
                        if (item != null) {
                            final StreamConfig config = (StreamConfig) CollectionJoiner.firstOrNull(controller.holder.lookup(CollectionUtils.singletonList(item)));
                        }
                    }
                    QuadGeometry.isLoggable("CXCP", 3);
                    // The aggregator and its counter are read again here, so setup follows their
                    // current values. When the counter is inactive, surfaces are left alone and
                    // only a log check runs.
                    if (((UseSettingsCollector) ((Aggregator) ((Controller) this.receiver).aggregatorFlow.getValue()).counter.getValue()).isActive()) {
                        final Surfaces surfaces = (Surfaces) ((Controller) this.receiver).surfacesFlow.getValue();
                        final Aggregator currentAggregator = (Aggregator) ((Controller) this.receiver).aggregatorFlow.getValue();
                        ListenableDeferred flow;
                        // Surfaces can be set up only once. Under surfaces.lock, an existing job,
                        // a stop or a pending value each throws IllegalStateException before
                        // anything is acquired.
                        synchronized (surfaces.lock) {
                            if (surfaces.job != null) {
                                throw new IllegalStateException("Surfaces should only be set up once!");
                            }
                            if (surfaces.stopped != null) {
                                throw new IllegalStateException("Surfaces being setup after stopped!");
                            }
                            if (surfaces.pending != null) {
                                throw new IllegalStateException("Check failed.");
                            }
                            final List items = (List) currentAggregator.items.getValue();
                            setup: {
                                try {
                                    // If acquiring the items throws Value, the error goes to a
                                    // TaskContinuation launched in the surfaces scope and flow
                                    // becomes a flow of FALSE. The labeled break then skips the
                                    // job, so surfaces.job stays null.
                                    BaseStore.acquireAll(items);
                                } catch (Value error) {
                                    QuadGeometry.isLoggable("CXCP", 5);
                                    Launcher.launch(surfaces.scope.coroutineScope, null, null, new TaskContinuation(currentAggregator, error, null, (byte) 18), 3);
                                    flow = Flows.of(Boolean.FALSE);
                                    break setup;
                                }
                                // On success the Reloader runs asynchronously in the surfaces
                                // scope with the items, the state map and the session. It gets a
                                // Callback over the items and is stored as surfaces.job, so any
                                // later setup throws.
                                final DeferredJob job = Launcher.async(surfaces.scope.coroutineScope, null, new Reloader(currentAggregator, surfaces, items, map, session, null), 3);
                                flow = job;
                                flow.addCallback(new Callback(items, (byte) 8));
                                surfaces.job = job;
                            }
                        }
                        // Added outside the lock to whichever flow was chosen, either the FALSE
                        // flow or the job.
                        flow.addCallback(Callbacks.DEFAULT);
                    } else {
                        QuadGeometry.isLoggable("CXCP", 6);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                ResultUtils.throwOnFailure(input);
                final ConnectionOwner owner = (ConnectionOwner) this.receiver;
                final Connection connection = owner.connection;
                // For a live connection, its state is set to null first. The token is unregistered
                // only when both token and registry exist, and then the connection itself is
                // unregistered when a registry exists.
                if (connection != null) {
                    final Registry registry = connection.registry;
                    connection.state.set(null);
                    final Token token = connection.token;
                    if (token != null && registry != null) {
                        registry.unregister(token);
                    }
                    if (registry != null) {
                        registry.unregister(connection);
                    }
                }
                // Cleared in every case, including when connection was already null.
                owner.connection = null;
                return UnitValue.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(input);
                ((Listener) ((Host) this.receiver).listener).onStop();
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Receiver-first form, used by create for every index except 2 and 10.
     */
    public ActionContinuation(final Object receiver, final Continuation completion, final byte stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.receiver = receiver;
    }
}

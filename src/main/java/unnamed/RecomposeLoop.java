package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function2;

/**
 * Drives compositions on the main thread: composes content into a root node, and when states
 * invalidate scopes, reruns those scopes on the next turn of the main looper (outer scopes first).
 */
public final class RecomposeLoop {
    /** The scopes running now, innermost last; state reads are recorded into the last. */
    final ArrayList<RecomposeScopeImpl> reading = new ArrayList<>();
    final LinkedHashSet<RecomposeScopeImpl> invalid = new LinkedHashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    /** Main-thread dispatcher; the effects of the compositions run in effectScope. */
    public static final kotlinx.coroutines.CoroutineDispatcher main =
            kotlinx.coroutines.ExecutorsKt.from(command -> new Handler(Looper.getMainLooper()).post(command));
    public final kotlinx.coroutines.CoroutineScope effectScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(main));
    private static RecomposeLoop composing;
    /** Told after every state write, so hosts can lay out and draw again. */
    public static final java.util.concurrent.CopyOnWriteArrayList<Runnable> writeObservers =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The scope whose body is running, if a composition is running on this thread. */
    static RecomposeScopeImpl currentScope() {
        RecomposeLoop loop = composing;
        if (loop == null || Looper.myLooper() != Looper.getMainLooper() || loop.reading.isEmpty()) {
            return null;
        }
        return loop.reading.get(loop.reading.size() - 1);
    }

    /** Creates a composition whose nodes the applier puts under rootNode. */
    public Composer createComposition(NodeApplier applier, Object rootNode) {
        Composer composer = new Composer(this, applier, rootNode);
        compositions.add(composer);
        return composer;
    }

    // The Recomposer's run loop (ScopedLaunchBody variant 2, RecomposeBody), for a caller that launches
    // it; the compositions recompose through schedule and the main looper either way.

    /** The compositions made here (held weakly, so a composition left behind goes). */
    private final java.util.Set<Composer> compositions =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
    /** The lock its run state is kept under: the loop itself, as its synchronized methods use. */
    public final Object stateLock = this;
    /** Why it was closed (null: it is not). */
    public Throwable closeCause;
    /** Its run state (a LoopState). */
    public final MutableValue stateFlow = new MutableValue(LoopState.Inactive);
    /** The job of its running run loop (null: none runs). */
    public kotlinx.coroutines.Job runnerJob;
    /** A run loop waiting for work, resumed by deriveStateLocked once there is some (null: none waits). */
    public kotlinx.coroutines.CancellableContinuation<kotlin.Unit> workContinuation;
    /** What stands for it in the set of running loops. */
    public final Object info = new Object();
    /** The loops whose run loop runs now: an OrderedSet of their info. */
    public static final MutableValue runningRecomposers = new MutableValue(OrderedSet.EMPTY);

    /** The compositions made here and still held. */
    public java.util.List<Composer> knownCompositions() {
        return new ArrayList<>(compositions);
    }

    /**
     * Works out its run state (under stateLock) and sets stateFlow to it; gives the waiting run loop
     * to resume when there is work (null: none to resume).
     */
    public kotlinx.coroutines.CancellableContinuation<kotlin.Unit> deriveStateLocked() {
        if (((LoopState) stateFlow.getValue()).compareTo(LoopState.ShuttingDown) <= 0) {
            workContinuation = null;
            return null;
        }
        boolean work = !invalid.isEmpty();
        LoopState state = runnerJob == null
                ? (work ? LoopState.InactivePendingWork : LoopState.Inactive)
                : (work ? LoopState.PendingWork : LoopState.Idle);
        stateFlow.setValue(state);
        if (state != LoopState.PendingWork) {
            return null;
        }
        kotlinx.coroutines.CancellableContinuation<kotlin.Unit> waiting = workContinuation;
        workContinuation = null;
        return waiting;
    }

    /** Composes content (a Function2 of composer and changed flags) as the whole composition. */
    public void setContent(Composer composer, Function2 content) {
        RecomposeLoop outer = composing;
        composing = this;
        try {
            composer.composeRoot(content);
        } finally {
            composing = outer;
        }
    }

    /** While paused (its host stopped) invalid scopes wait; resume reruns them. */
    private boolean paused;

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
        if (!invalid.isEmpty() && !scheduled) {
            scheduled = true;
            handler.post(this::recomposePending);
        }
    }

    synchronized void schedule(RecomposeScopeImpl scope) {
        invalid.add(scope);
        if (!scheduled && !paused) {
            scheduled = true;
            handler.post(this::recomposePending);
        }
    }

    public boolean hasPendingWork() {
        synchronized (this) {
            return !invalid.isEmpty();
        }
    }

    /** Reruns the invalid scopes, outermost first, until none is left. */
    public void recomposePending() {
        RecomposeLoop outer = composing;
        composing = this;
        try {
            while (true) {
                RecomposeScopeImpl next = null;
                synchronized (this) {
                    scheduled = false;
                    if (paused) {
                        return;
                    }
                    for (RecomposeScopeImpl scope : invalid) {
                        if (next == null || scope.depth() < next.depth()) {
                            next = scope;
                        }
                    }
                    if (next == null) {
                        return;
                    }
                    invalid.remove(next);
                }
                // A scope its parent has rerun since is no longer invalid.
                if (next.invalid && next.getValid()) {
                    next.composer.recompose(next);
                }
            }
        } finally {
            composing = outer;
        }
    }
}

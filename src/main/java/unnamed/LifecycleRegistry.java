/*
 * Holds one state and a list of observers: handleLifecycleEvent turns an event into a target
 * state, and moveToState walks to it one step at a time. For example, INITIALIZED and then
 * ON_RESUME sends ON_CREATE, ON_START and ON_RESUME in that order, and RESUMED and then ON_STOP
 * sends ON_PAUSE and then ON_STOP. The state is set before each step is sent, so getState inside
 * an observer already shows the new state.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;

/**
 * androidx.lifecycle's LifecycleRegistry: the owner's current state, and the observers told of
 * each event that moves it (up through ON_CREATE, ON_START, ON_RESUME; down through ON_PAUSE,
 * ON_STOP, ON_DESTROY). A new observer is first brought up to the current state.
 */
public final class LifecycleRegistry {
    public final LifecycleOwner owner;
    public final boolean enforceMainThread;
    /**
     * DESTROYED comes first in the enum, so a destroyed registry compares below every live state.
     */
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public void enforceMainThreadIfNeeded(String method) {
        // On a thread with no looper, myLooper returns null, which also differs from the main
        // looper and so also throws.
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    /** Its current state. */
    public LifecycleState getState() {
        return currentState;
    }

    public void addObserver(LifecycleObserver observer) {
        enforceMainThreadIfNeeded("addObserver");
        // The list allows duplicates, so an observer added twice is told of each event twice.
        observers.add(observer);
        LifecycleState target = currentState;
        // Catch-up from the current state: STARTED gives ON_CREATE and then ON_START, while
        // INITIALIZED or DESTROYED gives nothing.
        if (target.compareTo(LifecycleState.CREATED) >= 0) {
            observer.onStateChanged(owner, LifecycleEvent.ON_CREATE);
        }
        if (target.compareTo(LifecycleState.STARTED) >= 0) {
            observer.onStateChanged(owner, LifecycleEvent.ON_START);
        }
        if (target.compareTo(LifecycleState.RESUMED) >= 0) {
            observer.onStateChanged(owner, LifecycleEvent.ON_RESUME);
        }
    }

    public void removeObserver(LifecycleObserver observer) {
        enforceMainThreadIfNeeded("removeObserver");
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        enforceMainThreadIfNeeded("handleLifecycleEvent");
        switch (event) {
            case ON_CREATE:
            // Both map to CREATED: from STARTED this steps down with ON_STOP, and from INITIALIZED
            // it steps up with ON_CREATE.
            case ON_STOP:
                moveToState(LifecycleState.CREATED);
                break;
            case ON_START:
            case ON_PAUSE:
                moveToState(LifecycleState.STARTED);
                break;
            case ON_RESUME:
                moveToState(LifecycleState.RESUMED);
                break;
            case ON_DESTROY:
                moveToState(LifecycleState.DESTROYED);
                break;
            default:
                // ON_ANY only matches observer methods in LifecycleObserver and is never a real
                // step.
                throw new IllegalArgumentException("ON_ANY must not be handed to handleLifecycleEvent");
        }
    }

    /** Steps the state one event at a time to next, telling every observer of each event. */
    public void moveToState(LifecycleState next) {
        while (currentState.compareTo(next) < 0) {
            LifecycleEvent event;
            LifecycleState reached;
            // INITIALIZED and DESTROYED are both below CREATED, so both step up through ON_CREATE.
            if (currentState.compareTo(LifecycleState.CREATED) < 0) {
                event = LifecycleEvent.ON_CREATE;
                reached = LifecycleState.CREATED;
            } else if (currentState == LifecycleState.CREATED) {
                event = LifecycleEvent.ON_START;
                reached = LifecycleState.STARTED;
            } else {
                event = LifecycleEvent.ON_RESUME;
                reached = LifecycleState.RESUMED;
            }
            currentState = reached;
            dispatch(event);
        }
        while (currentState.compareTo(next) > 0) {
            LifecycleEvent event;
            LifecycleState reached;
            if (currentState == LifecycleState.RESUMED) {
                event = LifecycleEvent.ON_PAUSE;
                reached = LifecycleState.STARTED;
            } else if (currentState == LifecycleState.STARTED) {
                event = LifecycleEvent.ON_STOP;
                reached = LifecycleState.CREATED;
            } else {
                event = LifecycleEvent.ON_DESTROY;
                reached = LifecycleState.DESTROYED;
            }
            currentState = reached;
            dispatch(event);
        }
    }

    private void dispatch(LifecycleEvent event) {
        // Works on a copy, so an observer may add or remove observers while it is being told; one
        // added mid-dispatch misses this event but is caught up by addObserver.
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }

    /** addObserver as the lifecycle controllers call it. */
    public void register(LifecycleObserver observer) {
        addObserver(observer);
    }

    public void unregister(LifecycleObserver observer) {
        removeObserver(observer);
    }
}

package unnamed;

/**
 * The state of an animated visibility: the target it goes to, a target still pending, and the
 * transition that runs there (its current state).
 */
public final class VisibilityState {
    public final MutableState target;
    public final MutableState pending;
    public final Transition transition;

    public VisibilityState(Object initial, Transition transition) {
        this.target = StateRuntime.mutableStateOf(initial);
        this.pending = StateRuntime.mutableStateOf(null);
        this.transition = transition;
    }

    /** The transition between visibility states. */
    public interface Transition {
        Object current();
    }
}

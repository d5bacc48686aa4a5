package unnamed;

import java.util.LinkedHashSet;

/** A navigator: b() is its state, whose c(entry) marks an entry's transition complete. */
public final class gc0 {
    public final State state = new State();

    public State b() {
        return state;
    }

    /** The entries whose transition is going on. */
    public static final class State {
        public final LinkedHashSet<ph2> transitionsInProgress = new LinkedHashSet<>();

        public void c(ph2 entry) {
            transitionsInProgress.remove(entry);
        }
    }
}

package unnamed;

/** A reference to a holder of a state (holder.state, a MutableState). */
public final class StateRef {
    public final Holder holder;

    public StateRef(Object state) {
        this.holder = new Holder(state);
    }

    /** Holds the state. */
    public static final class Holder {
        public final Object state;

        public Holder(Object state) {
            this.state = state;
        }
    }
}

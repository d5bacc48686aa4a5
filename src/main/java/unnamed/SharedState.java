package unnamed;

/** An animation's value as a state (AnimationState's valueState), which a write publishes to its readers. */
public class SharedState {
    public final MutableValue valueState;

    public SharedState(MutableValue valueState) {
        this.valueState = valueState;
    }
}

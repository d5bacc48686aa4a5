package unnamed;

/** The state of an animation's value (MutableValue is one). */
public interface AnimationCell extends ReadableState {
}

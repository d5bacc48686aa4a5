package unnamed;

/** A state cell read and written by the composition (MutableState; MutableValue is one). */
public interface Flow3 extends MutableState<Object> {
}

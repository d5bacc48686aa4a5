package unnamed;

/** A state cell (MutableValue is one). */
public interface MutableCell extends MutableState<Object> {
}

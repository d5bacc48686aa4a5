package unnamed;

/** A state cell that can be set only if it still holds the value last read (lock-free updates). */
public interface MutableStateHolder {
    Object getValue();

    boolean compareAndSet(Object expect, Object update);
}

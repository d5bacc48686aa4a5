/*
 * Holds one value that recomposition scopes observe: getValue records the current RecomposeLoop
 * scope as a reader, and setValue, on a value not equal to the held one, invalidates the readers
 * still in a group and then runs every write observer. compareAndSet builds on setValue, comparing
 * by identity rather than equals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The observable state cell: a read records the scope composing; a write of another value
 * invalidates every scope that read it.
 */
public class MutableValue implements MutableState<Object>, StateObject, MutableStateHolder, Flow3, MutableCell, AnimationCell {
    private Object value;
    /**
     * Each scope appears once; the list is guarded by its own lock, not by this.
     */
    private final ArrayList<RecomposeScopeImpl> readers = new ArrayList<>();

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        RecomposeScopeImpl scope = RecomposeLoop.currentScope();
        if (scope != null) {
            synchronized (readers) {
                if (!readers.contains(scope)) {
                    readers.add(scope);
                }
            }
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        synchronized (this) {
            if (Objects.equals(value, newValue)) {
                return;
            }
            value = newValue;
        }
        ArrayList<RecomposeScopeImpl> scopes;
        synchronized (readers) {
            // Readers whose group is null are dropped here, and invalidation runs on a copy so no
            // lock is held while scopes react.
            readers.removeIf(s -> s.group == null);
            scopes = new ArrayList<>(readers);
        }
        for (RecomposeScopeImpl scope : scopes) {
            scope.invalidate();
        }
        for (Runnable observer : RecomposeLoop.writeObservers) {
            observer.run();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }

    /** Sets update only when the cell still holds expect (by identity). */
    @Override
    public synchronized boolean compareAndSet(Object expect, Object update) {
        if (value != expect) {
            return false;
        }
        setValue(update);
        return true;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * derivedStateOf: a state whose value is its calculation over other states. Each read calculates
 * it, so the reader also reads (and follows) the states it derives from.
 */
public final class DerivedState implements ReadableState, Deferred3, ReadObserver {
    public final Function0 calculation;

    public DerivedState(Function0 calculation) {
        this.calculation = calculation;
    }

    /** derivedStateOf(calculation). */
    public static DerivedState of(Function0 calculation) {
        return new DerivedState(calculation);
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}

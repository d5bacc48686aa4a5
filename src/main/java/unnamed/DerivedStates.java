package unnamed;

import kotlin.jvm.functions.Function0;

/** States derived from others: reading one runs its calculation, so a read in a composition observes what the calculation reads. */
public final class DerivedStates {
    private DerivedStates() {
    }

    public static ReadableState derive(Function0<?> calculation) {
        return calculation::invoke;
    }
}

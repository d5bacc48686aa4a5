package unnamed;

import kotlin.Pair;

/** Combines two values into one: the pair of them. */
public final class Combiner {
    private Combiner() {
    }

    public static Pair combine(Object left, Object right) {
        return new Pair(left, right);
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequences made from a seed and the step to the next value (kotlin's generateSequence); a null ends them. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static Sequence generate(Function1 next, Object seed) {
        return SequencesKt.generateSequence(seed, next);
    }

    /** generate with the step first and the seed second, as the navigation's walks call it. */
    public static Sequence generateFrom(Function1 next, Object seed) {
        return generate(next, seed);
    }
}

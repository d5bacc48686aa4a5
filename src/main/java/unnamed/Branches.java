package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Branches {

    /** A when over a closed set of values met none of them. */
    public static Void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}

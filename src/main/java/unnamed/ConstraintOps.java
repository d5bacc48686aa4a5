package unnamed;

/** What a gesture does with the pointers it holds: consume them at a pass, let them go. */
public final class ConstraintOps {
    private ConstraintOps() {
    }

    public static void consume(LambdaConstraints constraints, int pass) {
        constraints.consumedPass = pass;
    }

    public static void clearPointers(LambdaConstraints constraints) {
        constraints.pointers.clear();
    }

    /** Lets the pointers go: none held, nothing consumed. */
    public static void release(LambdaConstraints constraints) {
        constraints.pointers.clear();
        constraints.consumedPass = -1;
    }
}

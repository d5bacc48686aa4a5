package unnamed;

/** Checks of state managers and future chains (Assertions, under the name they use): a broken rule is an IllegalStateException. */
public final class StateChecks extends Assertions {
    private StateChecks() {
    }
}

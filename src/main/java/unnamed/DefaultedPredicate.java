package unnamed;

/** Outcome of a target-size check. */
public interface DefaultedPredicate {
}

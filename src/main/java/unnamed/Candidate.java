package unnamed;

/** A candidate that a selection predicate is asked about (the predicates that accept every one take it). */
public interface Candidate {
}

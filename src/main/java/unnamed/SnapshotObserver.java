package unnamed;

/** A snapshot as its apply observers are handed it, with the set of objects it changed. */
public interface SnapshotObserver {
}

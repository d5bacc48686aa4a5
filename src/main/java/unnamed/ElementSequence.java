package unnamed;

/** A sequence of elements, walked by its iterator. */
public interface ElementSequence extends Iterable {
}

package unnamed;

/** The store behind a CollectionView. */
public final class IndexedArrayMap extends ArrayStore {
}

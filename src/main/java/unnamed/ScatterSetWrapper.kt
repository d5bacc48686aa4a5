package unnamed

/**
 * A scatter set seen as a set (androidx.collection's SetWrapper): [U] is the set it wraps, walked
 * slot by slot by BitmapIterator.
 */
class ScatterSetWrapper(@JvmField val U: ScatterStorage)

/** The scatter set iterator's current element: [U] is the slot index last yielded. */
class bg2 {
    @JvmField var U: Int = -1
}

/** A scatter set's control bytes (metadata) and its slots (elements) under their shrunk names. */
val ScatterStorage.a: LongArray get() = metadata
val ScatterStorage.b: Array<Any?> get() = elements

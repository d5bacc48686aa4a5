package unnamed

/** An entry's source as it holds its key. */
interface SourceHolder {
    val key: SourceKey
}

package unnamed

/** A loaded image: its painter and the result it came from. */
class SuccessState(@JvmField val painter: Any?, @JvmField val result: LoadResult) : PainterState

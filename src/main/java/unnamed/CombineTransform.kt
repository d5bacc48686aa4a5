package unnamed

/** Makes one value from the latest value of each combined flow. */
fun interface CombineTransform {
    suspend fun transform(values: Array<Any?>): Any?
}

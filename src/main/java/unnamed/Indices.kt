package unnamed

object Indices {
    /** A counting loop passed Int.MAX_VALUE. */
    @JvmStatic
    fun overflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** A text offset mapped back to the original text must lie in 0..length. */
    @JvmStatic
    fun checkBackward(offset: Int, length: Int, result: Int) {
        check(result in 0..length) { "OffsetMapping.transformedToOriginal returned invalid mapping: $offset -> $result is not in range of original text [0, $length]" }
    }

    /** A text offset mapped to the shown text must lie in 0..length. */
    @JvmStatic
    fun checkForward(offset: Int, length: Int, result: Int) {
        check(result in 0..length) { "OffsetMapping.originalToTransformed returned invalid mapping: $offset -> $result is not in range of transformed text [0, $length]" }
    }
}

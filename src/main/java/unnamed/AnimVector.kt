package unnamed

/** An animation vector (Compose's AnimationVector): n floats animated together, read and set by index. */
class AnimVector(n: Int) {
    private val values = FloatArray(n)

    fun size(): Int = values.size

    fun get(index: Int): Float = values[index]

    fun set(value: Float, index: Int) {
        values[index] = value
    }

    /** A new vector of the same size, all zero. */
    fun newInstance(): AnimVector = AnimVector(values.size)
}

/*
 * Exposes Kotlin's contains for object and int arrays as static methods for Java callers.
 */
package unnamed

/** Array membership (Kotlin's contains). */
object ArrayHelpers {
    @JvmStatic
    fun contains(array: Array<*>, value: Any?): Boolean = array.contains(value)

    @JvmStatic
    fun containsInt(array: IntArray, value: Int): Boolean = array.contains(value)
}

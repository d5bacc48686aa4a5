/*
 * Joins three strings in order, with no separator between them.
 */
package unnamed

object TextConcat {
    @JvmStatic
    fun join(a: String, b: String, c: String): String = a + b + c
}

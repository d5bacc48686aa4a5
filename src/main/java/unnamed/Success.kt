/*
 * An Outcome holding a value that may be null; equality compares that value.
 */
package unnamed

data class Success(val value: Any?) : Outcome

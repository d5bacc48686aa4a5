/*
 * Names a flow whose values may be of any type, null included.
 */
package unnamed

typealias CollectingFlow = kotlinx.coroutines.flow.Flow<Any?>

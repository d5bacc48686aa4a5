/*
 * Runs one processing step of an item source from a suspending context.
 */
package unnamed

suspend fun runDelayedAction(action: ItemSource) {
    action.process()
}

/*
 * Chooses work by taskId: 0 and 1 collect the primary or secondary stream, and any other value
 * collects controller events when both a controller and a page are set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun TaskLaunchCoroutine(taskId: Byte, runnable: TaskOwner, targetScope: CoroutineScope) {
                when (taskId) {
                    0.toByte() -> {
                        val executor = runnable.streams.primary
                        executor.flow.collect(TaskRunnable(runnable, 0)) }
                    1.toByte() -> {
                        val executor = runnable.streams.secondary
                        executor.flow.collect(TaskRunnable(runnable, 1)) }
                    else -> {
                        // pageRef carries the page out of the lock to the event collector.
                        val pageRef = Holder()
                        // The controller and page are read together under the owner's lock, so
                        // they match.
                        val ctrl = synchronized(runnable.lock) {
                            val controller = runnable.controller
                            pageRef.value = runnable.page
                            controller
                        }
                        val page = pageRef.value
                        // If either is null, nothing is collected.
                        if (ctrl != null && page != null) {
                            ctrl.events.collect(UiEventCollector(pageRef, runnable, 1))
                        }
                        Unit }
                }
}

/*
 * Suspends the calling coroutine for three seconds without blocking its thread.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun delayedAction() {
  delay(3000)
}

/*
 * Passes fingerprintFeature to consumePostFling as the first argument when social is true and as
 * the second otherwise, with 0L in the other slot.
 */
package unnamed

suspend fun delayCoroutine(
    social: Boolean,
    wait: Controller2,
    fingerprintFeature: Long,
) {
    if (!social) {
        wait.scrollCoordinator.consumePostFling(0L, fingerprintFeature)
    } else {
        wait.scrollCoordinator.consumePostFling(fingerprintFeature, 0L)
    }
}

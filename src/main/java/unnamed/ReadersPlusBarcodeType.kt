package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One of the two pointer readers that a drag runs side by side in its pointer scope (ImageFileTask
 * kind 6, both started undispatched): kind 1 hands each movement of a pressed pointer to the drag
 * observer, kind 2 consumes the presses and releases so that no other handler takes them.
 */
class ReadersPlusBarcodeType(
    private val scope: CoroutineRef,
    private val observer: CoroutineContextRef,
    completion: Continuation?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(coroutineScope: Any?, cont: Any?): Any? =
        suspend { read() }.startCoroutineUninterceptedOrReturn(cont as Continuation)

    private suspend fun read() {
        while (true) {
            for (change in (scope.awaitPointerEvent() as MotionClassifier).changes) {
                if (kind == 1.toByte()) {
                    if (change.pressed && change.previousPressed && !change.isConsumed()) {
                        observer.update(ChangeUtils.positionChange(change, false))
                        change.consume()
                    }
                } else if (ChangeUtils.changedToDown(change) || ChangeUtils.changedToUp(change)) {
                    change.consume()
                }
            }
        }
    }
}

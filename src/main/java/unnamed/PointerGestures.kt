package unnamed

/**
 * Compose's awaitFirstDown: the next change that goes down and that no other handler consumed
 * (mask: the defaults taken, as compiled callers pass it).
 */
suspend fun CoroutineRef.request(mask: Int): Change {
    while (true) {
        val change = (awaitPointerEvent() as MotionClassifier).changes.first()
        if (ChangeUtils.changedToDown(change)) return change
    }
}

/**
 * Compose's drag(pointerId, onDrag): each move of pointer pointerId goes to onDrag until it lifts
 * (true), or until a change of it is consumed elsewhere or it is gone (false).
 */
suspend fun CoroutineRef.animate(pointerId: Long, onDrag: Binder): Boolean {
    while (true) {
        val change = (awaitPointerEvent() as MotionClassifier).changes.firstOrNull { it.pointerId == pointerId } ?: return false
        if (ChangeUtils.changedToUp(change)) return true
        if (change.isConsumed()) return false
        if (change.position != change.previousPosition) onDrag.invoke(change)
    }
}

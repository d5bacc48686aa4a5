package unnamed

class DelayedStarter(
    val owner: NestedScrollCoordinator,
    val kind: Byte
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        when (kind.toInt()) {
            // Both branches start the owner, so kind does not change the effect.
            0 -> owner.start()
            else -> owner.start()
        }
    }
}

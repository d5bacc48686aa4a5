package unnamed

/** Sets kept in insertion order (mutableScatterSetOf). */
object Ak {
    @JvmStatic
    fun newSet(): LinkedScatterSet = LinkedScatterSet()
}

package unnamed

/** Modifier.clipToBounds, and the cached download icon of the result's action list. */
object DrawUtils {
    @JvmField var downloadIcon: VectorIcon? = null

    @JvmStatic
    fun clipToBounds(modifier: Modifier): Modifier = TaskBase.clipped(modifier)
}

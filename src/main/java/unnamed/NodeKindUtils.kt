package unnamed

/** Helpers of the walks over modifier nodes by kind. */
object NodeKindUtils {
    /** The next node of a walk's stack (the last pushed), or null when there is none. */
    @JvmStatic
    fun pop(stack: NodeVector<Any?>?): BaseController? = stack?.removeLastOrNull() as BaseController?
}

package unnamed

/** The suspend block (receiver, continuation) that releases a held [InputLock]. */
class ReleaseAction(@JvmField val lock: InputLock, @JvmField val completion: Continuation?, @JvmField val arity: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? {
        lock.release()
        return UnitValue.INSTANCE
    }
}

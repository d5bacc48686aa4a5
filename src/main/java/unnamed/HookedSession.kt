package unnamed

/** A session whose action runs between an optional before hook and an optional after hook. */
class HookedSession(@JvmField val beforeHook: Hook?, @JvmField val afterHook: Hook?) {
    fun interface Hook {
        fun run(cont: Continuation): Any?
    }
}

package unnamed

/** Kotlin class lookup for Java callers. */
object ClassLookup {
    @JvmStatic
    fun classOf(type: Class<*>): ClassKey = ClassKey(type.kotlin)
}

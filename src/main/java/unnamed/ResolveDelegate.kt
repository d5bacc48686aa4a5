package unnamed

/** What a Resolver hands its lookups to. */
fun interface ResolveDelegate {
    fun resolve(context: ResolveContext, value: Any?): Any?
}

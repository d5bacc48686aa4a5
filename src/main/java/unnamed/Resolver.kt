package unnamed

/** Works out a value within a context (font, resource or composition lookups). */
interface Resolver {
    fun resolve(context: ResolveContext, value: Any?): Any?
}

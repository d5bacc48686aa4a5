package unnamed

/** Works out a value within a context (font, resource or composition lookups). */
interface Resolver {
    fun resolve(context: ResolveContext, value: Any?): Any?

    /** Works out its value on its own (a camera's lookups): with an empty context and no value unless a resolver says otherwise. */
    suspend fun resolve(): Any? = resolve(object : ResolveContext {}, null)

    /** As a font loader's lookup without a context: a font file read as a typeface. */
    fun resolve(value: Any?): Any? = android.graphics.Typeface.createFromFile(value as java.io.File)
}

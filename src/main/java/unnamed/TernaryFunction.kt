package unnamed

/** A function of three arguments under its shrunk member name (Function3.invoke as c). */
interface TernaryFunction {
    fun c(first: Any?, second: Any?, third: Any?): Any?
}

package unnamed

/** A part run by a [ComponentHost]; shutdown answers whether it stopped cleanly. */
open class Component {
    open fun shutdown(cont: Continuation): Any? = true
}

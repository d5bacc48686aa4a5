package unnamed

/** A compiled one-argument function, e.g. a suspend block's invoke(continuation). */
interface Func1 : Function1<Any?, Any?>

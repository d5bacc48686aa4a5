package unnamed

/** A compiled two-argument function, e.g. a suspend lambda's invoke(argument, continuation). */
interface Func2 : Function2<Any?, Any?, Any?>

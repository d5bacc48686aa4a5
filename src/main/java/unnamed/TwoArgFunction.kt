package unnamed

/** A compiled two-argument function, e.g. a suspend lambda's invoke(receiver, continuation). */
interface TwoArgFunction : Function2<Any?, Any?, Any?>

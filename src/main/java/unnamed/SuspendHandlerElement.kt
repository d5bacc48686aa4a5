package unnamed

/** Modifier.pointerInput(key, handler): the element holding the key and the suspend handler. */
class SuspendHandlerElement(@JvmField val key: HandlerKey, @JvmField val handler: SuspendFunction2) : Modifier

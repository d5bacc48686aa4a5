package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Keys with a flag each (whether the key's work is still pending), written from suspend bodies. */
class KeyStore {
    private val flags = ConcurrentHashMap<String, Boolean>()

    fun write(key: String, pending: Boolean, cont: Continuation): Any? {
        flags[key] = pending
        return UnitValue.instance
    }

    fun isPending(key: String): Boolean = flags[key] == true
}

package unnamed

import kotlinx.coroutines.CoroutineScope

/** A pending entry: the scope its work runs in (a.a), the scope of its running job (b.e), and its work. */
class ht(@JvmField val a: ScopeRef, @JvmField val b: JobRef, @JvmField val work: suspend () -> Any?) {
    class ScopeRef(@JvmField val a: CoroutineScope)

    class JobRef(@JvmField val e: CoroutineScope)
}

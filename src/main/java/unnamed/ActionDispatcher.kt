/*
 * ActionDispatcher is a single flow collector whose resume method picks one of several actions by
 * the kind byte, and casts owner to the type that action needs. Each value passed to resume is
 * handled once. Depending on kind, it starts stylus handwriting, forwards camera status to a flow
 * or channel, removes a key from a registry map, relays the value downstream, stores it and
 * aborts, dispatches an index change, writes a preference, or delivers a signal under a lock.
 * Steps that can suspend return COROUTINE_SUSPENDED and keep their step in a continuation label,
 * so the same call can be entered again on resumption.
 */
package unnamed

import android.os.Build
import android.view.View
import unnamed.FlowHandler as Collector

/**
 * owner is untyped and every branch casts it, so a kind paired with an owner of a different type
 * throws ClassCastException on the first value.
 */
class ActionDispatcher(
    o: Any?,
    val kind: Byte,
) : Collector {
    val owner = o

    override fun resume(
        o: Any?,
        cg: Continuation?
    ): Any? {
        // Branches that finish at once return UnitValue.INSTANCE. Branches that check a suspending
        // call for suspension pass COROUTINE_SUSPENDED back to the caller.
        when (kind) {
            0.toByte() -> {
                val ar = owner as MultiRoleHolder
                // startStylusHandwriting exists only from API 34, so on older devices the value is
                // consumed with no effect.
                if (Build.VERSION.SDK_INT >= 34) { ar.getInputMethodManager().startStylusHandwriting(ar.primary as View) }
                return UnitValue.INSTANCE
            }
            1.toByte() -> {
                val bu1 = owner as CameraStatusMonitor
                val zw = bu1.mutableStatus
                var a: Any? = UnitValue.INSTANCE
                // Entered and exited statuses go to mutableStatus. A reset sends on eventChannel
                // instead, and only that send's result is checked for suspension.
                if (o is StatusEntered) { zw.emit(o, cg) }
                else if (o is StatusExited) { zw.emit(o, cg) }
                else if (o is StatusReset) {
                    // a is still UnitValue.INSTANCE here, so Unit is the value sent on the
                    // channel.
                    val o1 = bu1.eventChannel.send(a, cg)
                    if (o1 === CoroutineSingletons.COROUTINE_SUSPENDED) { a = o1 }
                }
                return a
            }
            2.toByte() -> return removeKey(o as KeyState, cg)
            3.toByte() -> {
                // reuse the continuation when this call is a resumption
                val j = if (cg is EmitContinuation && (cg.label and Int.MIN_VALUE) != 0) {
                    // Clearing the sign bit leaves the step index. For example, a label of
                    // Int.MIN_VALUE + 1 becomes 1, which resumes after the downstream accept.
                    cg.label = cg.label - Int.MIN_VALUE
                    cg
                } else {
                    EmitContinuation(this, cg)
                }
                val o1 = j.result
                var o2: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val i = j.label
                if (i != 0) {
                    if (i != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(o1)
                } else {
                    Results.throwOnFailure(o1)
                    val c1 = owner as ValueRelay
                    // A null value is replaced by Symbols.NULL, so downstream always receives a
                    // non-null object.
                    val o3 = if (o == null) Symbols.NULL else o
                    // label is set to 1 before accept, so if accept suspends, the resumption takes
                    // the i == 1 path, which only rethrows a failure and returns Unit.
                    j.label = 1
                    if (c1.downstream.accept(j, o3) === o2) {
                        return o2
                    }
                }
                o2 = UnitValue.INSTANCE
                return o2
            }
            4.toByte() -> {
                (owner as ValueHolder).element = o
                // The value is stored before the throw so the code catching FlowAbortException can
                // read it from the holder. This branch never returns normally.
                throw FlowAbortException(this)
            }
            5.toByte() -> {
                // Any Number is truncated to Int before wrapping, so 3.9 becomes 3.
                val intValue = (o as Number).toInt()
                (owner as EventSink).dispatch(IndexChanged(intValue))
                return UnitValue.INSTANCE
            }
            6.toByte() -> {
                val uv = o as kotlin.Pair<*, *>
                val iu = uv.first as ExifKey
                val a1 = iu.name
                val vz = uv.second as PreferenceValue
                val a2 = (owner as SettingsRepository).store
                // The pair becomes a one-entry map keyed by the ExifKey, so putAll writes just
                // that one preference.
                val map = java.util.Collections.singletonMap(iu, vz)
                val o1 = a2.putAll(map, cg)
                return if (o1 === CoroutineSingletons.COROUTINE_SUSPENDED) o1 else UnitValue.INSTANCE
            }
            else -> {
                val x = o as Signal
                val jj = owner as Callback
                // Holding jj.lock keeps storing lastPayload and delivering together as one step
                // for other code that holds the same lock. Payload signals are rewrapped, so
                // lastPayload and the delivered signal share one WrappedPayload.
                synchronized(jj.lock) {
                    if (x is PayloadSignal) {
                        val dj = WrappedPayload(x.payload as Payload)
                        jj.lastPayload = dj
                        jj.deliver(PayloadSignal(dj))
                    } else {
                        jj.deliver(x)
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * First drains ep's pending count through the controller, which may suspend. Then it removes
     * the controller's key from the registry map unless that entry is retained. ep must be
     * non-null on the first entry because of the !!.
     */
    fun removeKey(ep: KeyState?, cg: Continuation?): Any? {
        val jy = owner as CameraController
        // reuse the continuation when this call is a resumption
        val yx = if (cg is RemoveKeyContinuation && (cg.label and Int.MIN_VALUE) != 0) {
            cg.label = cg.label - Int.MIN_VALUE
            cg
        } else {
            RemoveKeyContinuation(this, cg)
        }
        val o = yx.result
        val i = yx.label
        if (i != 0) {
            if (i != 1) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(o)
        } else {
            Results.throwOnFailure(o)
            val c1 = ep!!.pending
            // A pending count of zero or less skips the drain and goes straight to removal.
            if (c1 > 0) {
                val yw = DrainRequest(PendingCount(c1))
                // label 1 is set before submit, so a resumption only rethrows a failure and then
                // falls through to removal.
                yx.label = 1
                val o1 = jy.submit(yw, yx)
                val th = CoroutineSingletons.COROUTINE_SUSPENDED
                if (o1 === th) {
                    return th
                }
            }
        }
        val cp = jy.registry
        val k = jy.key
        val stateHolder = cp.state
        var prev: Any?
        var next: Any
        // retry until the map update wins the compare-and-set
        do {
            prev = stateHolder.value
            val g = prev as Map<Any?, Any?>
            val ep = g.get(KeyId(k)) as KeyState?
            if (ep != null && ep.isRetained()) {
                next = g
                continue
            }
            // The removal is done on a copy, so a lost compareAndSet leaves the shared map
            // untouched for the retry.
            val intermediateGroup = LinkedHashMap(g)
            intermediateGroup.remove(KeyId(k))
            val size = intermediateGroup.size
            // The result is normalized by size. Zero entries gives EmptyMap.INSTANCE and one gives
            // a singleton map. For example, removing one of two keys leaves a singletonMap of the
            // other key. Larger maps keep the LinkedHashMap.
            next = if (size == 0) EmptyMap.INSTANCE
            else if (size == 1) {
                val entry = intermediateGroup.entries.iterator().next()
                java.util.Collections.singletonMap(entry.key, entry.value)
            } else intermediateGroup
        } while (!(stateHolder.compareAndSet(prev, next)))
        return UnitValue.INSTANCE
    }
}

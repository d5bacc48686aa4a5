package unnamed

/**
 * Listeners told of a key's events, and the last payload delivered to them, under one lock. As a
 * function of no arguments, selected by kind: 9 gives where a text field's magnifier points (its
 * selection controller's magnifier centre).
 */
open class Callback() : EventHandler(), NullaryFunction {
    @JvmField val listeners = ListenerList()
    @JvmField val lock = Any()
    @JvmField var lastPayload: Any? = null
    @JvmField var controller: SelectionController? = null
    @JvmField var state: Any? = null
    @JvmField var kind: Byte = 0

    /** As a back callback's registration (OnBackPressedCancellable): the callback and what it was registered with. */
    constructor(callback: BackCallback, info: BackCallbackInfo) : this() {
        this.state = info
        this.lastPayload = callback
    }

    /** As a navigation-event handler: the event is delivered to its listeners. */
    override fun onStarted(event: NavigationEvent) {
        deliver(event)
    }

    /** As a setup's callback (kind 8): the items set up, released to the listeners when the setup ends. */
    constructor(items: List<*>, kind: Byte) : this() {
        this.state = items
        this.kind = kind
    }

    constructor(controller: SelectionController, state: Any?, kind: Byte) : this() {
        this.controller = controller
        this.state = state
        this.kind = kind
    }

    override fun invoke(): Any? = controller?.magnifierCenter?.value

    /** Hands a signal to each listener. */
    fun deliver(signal: Any?) {
        for (listener in listeners) {
            (listener as Listener).onEvent(signal)
        }
    }
}

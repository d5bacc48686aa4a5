package unnamed

/**
 * The export result of document [listId] (ListOptionsViewModel): rename, save the export to a
 * chosen place, stop offering other targets, delete. SuspendStateMachine kind 10 runs its actions;
 * messages and events go out on [events].
 */
class ScanModule(
    @JvmField val listId: String,
    documents: ListStore,
    @JvmField val listCommands: ListCommands,
    offerAlternatives: Boolean,
) : ViewModelBase() {
    @JvmField val listRenamer = documents
    @JvmField val listDeleter = documents
    @JvmField val savedState = SavedValues(mapOf("offerAlternatives" to offerAlternatives))
    @JvmField val events = Channel()

    /** Sends a message (string resource [resId] with [args]) to the screen. */
    fun showMessage(resId: Int, args: Array<Any?>, cont: Continuation): Any? =
        events.a(cont, MessageEvent(StringResource(resId, args.toList())))
}

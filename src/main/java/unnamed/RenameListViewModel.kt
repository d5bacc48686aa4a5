package unnamed

/** Renames documents of the library (SuspendStateMachine kind 7); a failed rename shows a message on [events]. */
class RenameListViewModel(documents: ListStore) : ViewModelBase() {
    @JvmField val listRenamer = documents
    @JvmField val events = Channel()

    fun showMessage(resId: Int, args: Array<Any?>, cont: Continuation): Any? =
        events.a(cont, MessageEvent(StringResource(resId, args.toList())))
}

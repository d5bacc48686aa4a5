package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Duplicate pages [ids] in turn, each copy right after its page ([duplicator] writes it); the
 * pages are read again after each, so the next copy is placed among them.
 */
class DuplicateAction(@JvmField val ids: List<String>, @JvmField val duplicator: PageDuplicator) : EntryAction {
    override fun run(model: ListDetailViewModel, cont: Continuation): Any? = suspend {
        for (id in ids) {
            duplicator.duplicatePage(id, (model.screenState.flow.value as ListDetailState).entries)
            suspendCoroutineUninterceptedOrReturn<Any?> { model.reload(it as Continuation) }
        }
    }.startCoroutineUninterceptedOrReturn(cont as kotlin.coroutines.Continuation<Any?>)
}

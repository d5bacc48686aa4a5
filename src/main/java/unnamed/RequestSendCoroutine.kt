package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun RequestSendCoroutine(kind: Byte, obj: PageViewModel, request: Page) {
                when (kind) {
                  // Kind 0 runs a store transaction. Kind 1 saves the request's auto corners. Any
                  // other kind saves null.
                  0.toByte() -> {val dId = request.id
                    val rectF = obj.preferences
                    RoomUtil.performSuspending({ bumpEditVersion(it, dId) }, (rectF.repository.source as BatchLoader).database, false, true) }
                  1.toByte() -> {val dId = request.id; val p = request.autoCorners
                    val dRepository = obj.documentRepository
                    dRepository.save(dId, p) }
                  else -> {val dId = request.id
                    val dRepository = obj.documentRepository
                    dRepository.save(dId, null) }
              }
}

/**
 * The page editor's store steps as a block its view model launches (launchInScope): kind 0 the
 * store transaction of the page, 1 its detected corners saved as its crop, 2 no crop (full page).
 */
class PageLambda(
    @JvmField val model: PageViewModel,
    @JvmField val page: Page,
    completion: Continuation?,
    @JvmField val kind: Byte,
) : UnaryFunction {
    override fun invoke(cont: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { RequestSendCoroutine(kind, model, page) }
            .startCoroutineUninterceptedOrReturn(cont as kotlin.coroutines.Continuation<Unit>)
    }
}

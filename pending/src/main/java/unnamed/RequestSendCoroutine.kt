package unnamed

private suspend fun RequestSendCoroutine(kind: Byte, obj: PageViewModel, request: Page) {
                when (kind) {
                  // Kind 0 runs a store transaction. Kind 1 saves the request's auto corners. Any
                  // other kind saves null.
                  0.toByte() -> {val dId = request.id
                    val rectF = obj.preferences
                    Transactions.perform(RequestTask(dId, 14), (rectF.source.module as StoreModule).store, false, true) }
                  1.toByte() -> {val dId = request.id; val p = request.autoCorners
                    val dRepository = obj.documentRepository
                    dRepository.save(dId, p) }
                  else -> {val dId = request.id
                    val dRepository = obj.documentRepository
                    dRepository.save(dId, null) }
              }
}

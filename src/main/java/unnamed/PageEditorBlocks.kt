package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The page editor's store steps that PageViewModel launches (launchInScope) besides PageLambda's:
// each is a block whose invoke(continuation) runs the step.

@Suppress("UNCHECKED_CAST")
private fun start(cont: Any?, step: suspend () -> Unit): Any? =
    step.startCoroutineUninterceptedOrReturn(cont as kotlin.coroutines.Continuation<Unit>)

/** Kind 0 sets the page's crop corners (ClosePageEvent); kind 1 turns the page (RotateEvent) by a quarter turn or more. */
class PageEventLambda(
    @JvmField val model: PageViewModel,
    @JvmField val page: Page,
    @JvmField val event: PageEvent,
    completion: Continuation?,
    @JvmField val kind: Byte,
) : UnaryFunction {
    override fun invoke(cont: Any?): Any? = start(cont) {
        if (kind.toInt() == 0) {
            model.documentRepository.save(page.id, (event as ClosePageEvent).corners)
        } else {
            // The turn is added to the stored one: a second tap before the page is read again turns it further.
            val store = model.documentRepository.repository.source as BatchLoader
            RoomUtil.performSuspending({ updateRotation(it, (event as RotateEvent).degrees, page.id) }, store.database, false, true)
        }
    }
}

/**
 * Kind 8 hands a message (ErrorMessage) to the editor screen through the effects; kind 7 writes
 * pages' settings back (a map of PageId to settings). Made from a message alone, it is the capture
 * screen's effect that shows the message (EffectHandler).
 */
class ShowMessage(
    @JvmField val model: PageViewModel?,
    @JvmField val payload: Any?,
    completion: Continuation?,
    @JvmField val kind: Byte,
) : UnaryFunction, CameraEffect {
    @JvmField var message: StringResource? = null

    constructor(message: StringResource) : this(null, null, null, 0) {
        this.message = message
    }

    override fun invoke(cont: Any?): Any? = start(cont) {
        if (kind.toInt() == 8) {
            model!!.effects.send(payload)
        } else {
            model!!.documentRepository.store.insertPages(payload as Map<PageId, PageSettings>)
        }
    }
}

/** Kind 2 gives all pages of the editor the settings [crop], keeping what they had in the view model's pendingPages. */
class CropLambda(
    @JvmField val model: PageViewModel,
    @JvmField val state: UiState,
    @JvmField val crop: CropState,
    completion: Continuation?,
    @JvmField val kind: Byte,
) : UnaryFunction {
    override fun invoke(cont: Any?): Any? = start(cont) {
        model.pendingPages = model.documentRepository.buildParams(state.pages as List<Page>, crop)
    }
}

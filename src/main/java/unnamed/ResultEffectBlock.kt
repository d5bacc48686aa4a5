package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The result screen's effect: the view model's messages (a save's or a rename's) shown in the
 * message host as they come (LibraryActions.messages); the other values are the callbacks it was
 * made with.
 */
class ResultEffectBlock(
    @JvmField val viewModel: ResultViewModel,
    @JvmField val scope: CoroutineScope,
    @JvmField val saveClick: FrameSource2,
    @JvmField val onBackClick: ExecutorHolder,
    @JvmField val messageHost: MessageHostState,
    @JvmField val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        LibraryActions.messages(viewModel, messageHost, context).invoke(scope, cont)
}

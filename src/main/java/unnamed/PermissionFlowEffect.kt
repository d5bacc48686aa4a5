package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The capture screen's effect collector (a LaunchedEffect on the view model): every effect the view
 * model sends goes to EffectHandler kind 0 (ask for the permission through launcher, take a picture
 * with the session in [session], navigate through [navigation], show a message, close through onClose).
 */
class PermissionFlowEffect(
    private val viewModel: PermissionCallback,
    private val launcher: ResultLauncher,
    private val navigation: TabHolder?,
    private val context: Context,
    private val onClose: ExecutorHolder,
    private val session: ReadableState,
    completion: Continuation<*>?
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val handler = EffectHandler(launcher, viewModel, navigation, context, onClose, session, 0)
        @Suppress("UNCHECKED_CAST")
        return suspend { viewModel.events.inner.receiveAsFlow().collect(handler) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

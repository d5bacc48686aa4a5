package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that file work runs on. */
class DispatcherProvider(@JvmField val io: CoroutineDispatcher = Dispatchers.IO)

package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine mutex (kotlinx's Mutex). */
class SuspendMutex : Mutex by Mutex()

package unnamed

import java.util.concurrent.CancellationException

/** Thrown in a pointer-input block when waiting for pointer events took longer than its timeout. */
class PointerTimeoutException(timeMillis: Long) : CancellationException("Timed out waiting for $timeMillis ms")

/*
 * Emits a page source to a stage when invoked. The two public constructors differ only in argument
 * order, which sets the private mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PageFetchAction private constructor(
    val mode: Byte,
    val pageSource: LongValueHolder,
    val request: Stage,
) {
    var started: Boolean = false

    constructor(request: Stage, pageSource: LongValueHolder) : this(1, pageSource, request)

    constructor(pageSource: LongValueHolder, request: Stage) : this(0, pageSource, request)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Mode 0 comes from the (pageSource, request) constructor and wraps the holder in
            // PageSourceRef.
            0.toByte() -> {
                started = true
                request.emit(PageSourceRef(pageSource))
            }
            else -> {
                started = true
                request.emit(pageSource)
            }
        }
    }
}

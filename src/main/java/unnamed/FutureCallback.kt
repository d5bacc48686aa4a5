package unnamed

/** A listenable future's outcome (CameraX's FutureCallback): its value once done, or why it failed. */
interface FutureCallback {
    fun onResult(value: Any?)

    fun onFailure(e: Throwable)
}

package unnamed

/** Profile installer's DiagnosticsCallback: told the result code of an install, with its data. */
interface ValueContract {
    fun onResult(resultCode: Int, resultData: Any?)
}

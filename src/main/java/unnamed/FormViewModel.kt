package unnamed

/**
 * A view model with a form: saving goes to its repository (two strings, e.g. a document and the
 * place to save to, answering an [Outcome]) and is reported as a message (string id, arguments).
 */
interface FormViewModel {
    val repository: Repository

    fun showMessage(resId: Int, args: Array<Any?>, cont: Continuation): Any?

    fun interface Repository {
        fun submit(first: String, second: String, cont: Continuation): Any?
    }
}

package unnamed

/** androidx.startup's StartupException: an initializer could not run. */
class StartupException : RuntimeException {
    constructor(message: String) : super(message)

    constructor(cause: Throwable) : super(cause)
}

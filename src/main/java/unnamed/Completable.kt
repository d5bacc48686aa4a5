package unnamed

/** A value completed once; isDone after the first complete (finish is the same call). */
interface Completable {
    fun isDone(): Boolean

    fun complete(value: Any?): Boolean

    fun finish(value: Any?): Boolean = complete(value)
}

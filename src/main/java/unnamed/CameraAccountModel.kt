package unnamed

/** A source of camera accounts (values) collected with an explicit continuation. */
fun interface CameraAccountModel {
    fun collect(collector: ValueCollector, cont: Continuation): Any?
}

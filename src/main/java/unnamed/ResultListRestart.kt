package unnamed

/** Reruns ResultScreens.ResultList with the items and flags of its last call (composer, force). */
class ResultListRestart(@JvmField val changed: Int, @JvmField val items: List<OutputFile>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ResultScreens.ResultList(items, composer as Composer, changed or 1)
        return Unit
    }
}

package unnamed

/** The result view model's callbacks; kind 23: a place chosen to save a copy to (as text) saves it there. */
class ViewModelCallback(@JvmField val viewModel: ResultViewModel, @JvmField val kind: Byte) : Binder {
    override fun invoke(value: Any?): Any? {
        viewModel.run(ExportListAction(value))
        return Unit
    }
}

package unnamed

/** Reruns AppUiUtils.ResultScreenRoute with the arguments and flags of its last call (composer, force). */
class RouteRestart(
    @JvmField val onBackClick: ExecutorHolder,
    @JvmField val shareClick: FrameSource2,
    @JvmField val saveClick: FrameSource2,
    @JvmField val previewClick: FrameSource2,
    @JvmField val viewModel: ResultViewModel?,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppUiUtils.ResultScreenRoute(onBackClick, shareClick, saveClick, previewClick, viewModel, composer as Composer, changed or 1)
        return Unit
    }
}

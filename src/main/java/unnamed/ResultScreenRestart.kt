package unnamed

/**
 * Reruns AppUiUtils.ResultScreenContent with the arguments and flags of its last call (composer,
 * force); the kind tells where it closed (0: early, with no document).
 */
class ResultScreenRestart(
    @JvmField val state: ScanResult,
    @JvmField val messageHost: MessageHostState,
    @JvmField val onIntent: Binder,
    @JvmField val onBackClick: ExecutorHolder,
    @JvmField val shareClick: FrameSource2,
    @JvmField val saveClick: FrameSource2,
    @JvmField val previewClick: FrameSource2,
    @JvmField val retryClick: FrameSource2,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppUiUtils.ResultScreenContent(
            state, messageHost, onIntent, onBackClick, shareClick, saveClick, previewClick, retryClick, composer as Composer, changed or 1
        )
        return Unit
    }
}

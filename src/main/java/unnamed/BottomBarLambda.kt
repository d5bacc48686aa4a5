package unnamed

/**
 * The result scaffold's bottom bar: the export's actions (ResultScreens.ExportMenu): share, save a
 * copy, rename (shows the rename dialog) and the last one (previewClick).
 */
class BottomBarLambda(
    @JvmField val state: ScanResult,
    @JvmField val document: DocumentInfo,
    @JvmField val shareClick: FrameSource2,
    @JvmField val saveClick: FrameSource2,
    @JvmField val renameVisible: EditableState,
    @JvmField val previewClick: FrameSource2,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            val rename = object : FrameSource2 {
                override fun invoke(): Any? {
                    renameVisible.setValue(true)
                    return Unit
                }
            }
            ResultScreens.ExportMenu(document, shareClick, saveClick, rename, previewClick, c, 0)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

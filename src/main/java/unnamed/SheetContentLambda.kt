/*
 * Composes two icon buttons whose taps go through andDismiss, so the sheet is closed as part of
 * the tap that renames or shares the export.
 */
package unnamed

/** The export's action sheet (kind 1): Rename and Share as buttons; a tap also closes the sheet (onDismiss). */
class SheetContentLambda(
    @JvmField val onDismiss: FrameSource2,
    @JvmField val renameExport: FrameSource2,
    @JvmField val shareExport: FrameSource2,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // The body runs when bit 1 is set or the low two bits are not 2; otherwise the composer
        // skips the whole group.
        if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            ActionButtons.iconActionButton(Resources.stringResource(R.string.rename, c), andDismiss(renameExport), null, true, null, c, 0, 0)
            ActionButtons.iconActionButton(Resources.stringResource(R.string.library_share, c), andDismiss(shareExport), null, true, null, c, 0, 0)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * onDismiss runs first, so the sheet is closed even when the action then throws; the action's
     * own result is returned.
     */
    private fun andDismiss(action: FrameSource2): FrameSource2 = object : FrameSource2 {
        override fun invoke(): Any? {
            onDismiss.invoke()
            return action.invoke()
        }
    }
}

package unnamed

/** A dialog's dismiss; kind 24: its visibility state set to false. */
class DismissLambda(@JvmField val visible: EditableState, @JvmField val kind: Byte) : FrameSource2 {
    override fun invoke(): Any? {
        visible.setValue(false)
        return Unit
    }
}

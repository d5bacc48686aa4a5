package unnamed

/** A focusable modifier node (FocusTargetNode); its beyond-bounds parent is the nearest lazy list node above it. */
open class FocusTarget : BaseController() {
    fun getBeyondBoundsParent(): LazyBeyondBoundsNode? {
        var current = parent
        while (current != null) {
            if (current is LazyBeyondBoundsNode) return current
            current = current.parent
        }
        return null
    }
}

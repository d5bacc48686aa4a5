package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A block started with the item source it acts on (kind 0: a press scope's reset, as the coroutine
 * body (scope, continuation) of a launch); its key finds the text context-menu nodes in the tree.
 */
class Launcher2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        suspend { (first as ItemSource).reset() }.startCoroutineUninterceptedOrReturn(cont as Continuation)

    companion object {
        /** The traverse key of the nodes that add items to a text context menu. */
        @JvmField
        val key: Any = "androidx.compose.foundation.text.contextmenu.TextContextMenuDataTraverseKey"
    }
}

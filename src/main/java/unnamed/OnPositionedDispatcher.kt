package unnamed

import java.util.Arrays

/**
 * Compose's OnPositionedDispatcher, split from PageStore (its kind 12, lines moved unchanged):
 * source holds the layout nodes placed since the last dispatch, holder a reused buffer. Pending:
 * it needs the node chain and layout state of Compose's LayoutNode, which this runtime's
 * LayoutNode doesn't keep, and nothing in the jobs creates it (TaskDispatcher's Positioned).
 */
class OnPositionedDispatcher {
    var source: Any? = MutableVector(arrayOfNulls<LayoutNode>(16))
    var holder: Any? = null

    fun dispatch() {
        val nodes = source as MutableVector
        // Only the filled part of the backing array is sorted, by depth.
        Arrays.sort(nodes.content, 0, nodes.size, LayoutNodeOrder.depthComparator)
        val size = nodes.size
        var cache = holder as Array<LayoutNode?>?
        if (cache == null || cache.size < size) {
            // The copy buffer is reused across calls and only grows, never below 16 slots.
            cache = arrayOfNulls(Math.max(16, size))
        }
        // Holder is cleared while dispatching, so a nested call allocates its own buffer instead
        // of overwriting this one.
        holder = null
        for (i in 0 until size) {
            cache[i] = nodes.content[i] as LayoutNode?
        }
        // The node list is emptied before dispatch, so nodes added during dispatch wait for the
        // next call.
        nodes.clear()
        // deepest nodes are dispatched first
        for (i in size - 1 downTo 0) {
            val layoutNode = cache[i]!!
            if (layoutNode.needsOnPositionedDispatch) {
                dispatchHierarchy(layoutNode)
            }
            // Slots are nulled so the cached buffer keeps no nodes alive between calls.
            cache[i] = null
        }
        holder = cache
    }

    companion object {
        @JvmStatic
        fun dispatchHierarchy(layoutNode: LayoutNode) {
            // A node with no positioned observers is skipped along with its whole subtree, and its
            // dispatch flag is not cleared.
            if (layoutNode.positionedObserverCount > 0) {
                // Callbacks run only for a settled, placed, active node; its children are still
                // visited either way.
                if (layoutNode.layoutDelegate.layoutState == LayoutState.Idle &&
                    !layoutNode.measurePending &&
                    !layoutNode.layoutPending &&
                    !layoutNode.isDeactivated &&
                    layoutNode.isPlaced
                ) {
                    val first = layoutNode.nodes.head
                    // 0x100 marks nodes that observe global positioning
                    if ((first.aggregateChildKindSet and 0x100) != 0) {
                        // The aggregate mask lets the walk stop as soon as no later node in the
                        // chain observes positioning.
                        var head: ModifierNode? = first
                        while (head != null) {
                            if ((head.kindSet and 0x100) != 0) {
                                var node: ModifierNode? = head
                                var stack: MutableVector? = null
                                while (node != null) {
                                    if (node is GlobalPositionAwareNode) {
                                        node.onGloballyPositioned(NodeKindUtils.requireCoordinator(node, 256))
                                    } else if ((node.kindSet and 0x100) != 0 && node is DelegatingNode) {
                                        var delegate = node.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                // A single matching delegate is followed directly;
                                                // several are pushed on a stack so each is visited.
                                                if (++count == 1) {
                                                    node = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (node != null) {
                                                        stack.add(node)
                                                        node = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            // Continuing with the one delegate avoids allocating a
                                            // stack for the common single-delegate case.
                                            continue
                                        }
                                    }
                                    node = NodeKindUtils.pop(stack)
                                }
                            }
                            if ((head.aggregateChildKindSet and 0x100) == 0) {
                                break
                            }
                            head = head.child
                        }
                    }
                }
                // The flag is cleared even when the callbacks were skipped, so the node is not
                // dispatched again until marked anew.
                layoutNode.needsOnPositionedDispatch = false
                val children = layoutNode.childrenVector
                val content = children.content
                val size = children.size
                for (i in 0 until size) {
                    dispatchHierarchy(content[i] as LayoutNode)
                }
            }
        }
    }
}

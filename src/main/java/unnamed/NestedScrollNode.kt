/*
 * Splits scroll and fling deltas between this node's connection and the nearest matching ancestor
 * node. Pre-phase calls let the parent consume first and give the connection the rest. Post-phase
 * calls let the connection consume first and pass the remainder upward. Each call returns the sum
 * of both parts. The parent is looked up again by walking ancestors on every call. The only stored
 * parent is the one captured at detach, which onPostFling uses when detached. onAttach and
 * onDetach claim and release a scope holder that may be shared, and findCoroutineScope falls back
 * to that holder's scope.
 */
package unnamed


class NestedScrollNode(
    var connection: ScrollConnection,
    scopeHolder: Holder3?
) : BaseController(),
    Traversable,
    ScrollConnection {
    /**
     * Written in onAttach and onDetach. onPostFling reads it only while detached.
     */
    var parentNodeNestedScrollNode: NestedScrollNode? = null
    /**
     * If the constructor gets null, init gives this node its own holder. primary marks the node
     * that owns scope and scopeProvider, and secondary holds the parent captured at detach.
     */
    var scopeHolder: Holder3
    val nodeName: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    init {
        this.scopeHolder = scopeHolder ?: Holder3()
    }

    /**
     * Claims the holder on every attach, even if another node had claimed it. It clears the parent
     * captured by an earlier detach.
     */
    override fun onAttach() {
        val scopeHolder = this.scopeHolder
        scopeHolder.primary = this
        scopeHolder.secondary = null
        parentNodeNestedScrollNode = null
        scopeHolder.scopeProvider = NodeCallback(this, 16.toByte())
        scopeHolder.scope = coroutineScope()
    }

    override fun onDetach() {
        val nestedHolder = Holder2()
        // The visitor writes its finding into nestedHolder.value, and that value is read below as
        // the parent.
        NodeTraversal.traverse(this, TraversalVisitor(nestedHolder, 2.toByte()))
        // kept so that a detached node can still hand post-fling velocity to it
        val parent = nestedHolder.value as NestedScrollNode?
        parentNodeNestedScrollNode = parent
        val scopeHolder = this.scopeHolder
        scopeHolder.secondary = parent
        // Only the current owner clears the scope. If another node has since claimed the holder,
        // its scope and provider are left in place.
        if (scopeHolder.primary === this) {
            scopeHolder.primary = null
            scopeHolder.scope = null
            scopeHolder.scopeProvider = Launcher.NoOp
        }
    }

    /**
     * The recursion asks each ancestor first, so the highest active ancestor scope wins. This
     * node's own holder scope is used only when no ancestor scope is active. If neither exists,
     * illegalState is raised.
     */
    fun findCoroutineScope(): ScopeHandle? {
        val parent = findParentNode()
        val scope: ScopeHandle? = if (parent != null) parent.findCoroutineScope() else null
        if (scope != null && CoroutineChecks.isScopeActive(scope)) {
            return scope
        }
        val own = scopeHolder.scope
        if (own != null) {
            return own
        }
        Failures.illegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    // nearest ancestor whose traverse key and class match this node; 0x40000 marks traversable nodes
    fun findParentNode(): NestedScrollNode? {
        // The walk starts at node.parent in this layout's chain. It then moves to each ancestor
        // layout, starting at the tail of its chain. A layout whose aggregate kinds lack 0x40000
        // is skipped as a whole.
        val attached = isAttached
        if (attached) {
            if (!node.isAttached) {
                NodeChecks.fail("visitAncestors called on an unattached node")
            }
            var current: BaseController? = node.parent
            var layout: LayoutTreeNode? = NodeUtils.layoutNodeOf(this)
            while (layout != null) {
                if ((layout.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: BaseController? = current
                            var stack: NodeVector<BaseController>? = null
                            // Searches depth-first through a candidate and its delegates. If only
                            // one delegate has the traversable bit, it is followed directly
                            // without the stack.
                            while (candidate != null) {
                                if (candidate is Traversable) {
                                    // Both checks must pass: the key must equal nodeName and the
                                    // class must match exactly, so a subclass never counts as the
                                    // parent.
                                    if ((nodeName == candidate.traverseKey())) {
                                        if (NestedScrollNode::class.java == candidate.javaClass) {
                                            return candidate as NestedScrollNode
                                        }
                                    }
                                }
                                if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingBaseNode) {
                                    var delegate: BaseController? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            // For delegates D1 and D2 that both carry the bit, D1
                                            // first becomes the candidate. At D2, D1 and D2 are
                                            // both pushed and the candidate is cleared. Because
                                            // count is then 2, the next candidate comes from the
                                            // stack.
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<BaseController>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // A null result means this node's delegate tree is exhausted, and
                                // the walk moves to current.parent.
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                layout = layout.parent()
                // In the root layout, parent() is null, so layout and current both become null and
                // the walk ends.
                current = layout?.nodes?.tail
            }
        }
        return null
    }

    /**
     * For example, consumed 0, available 10, and the connection takes 4. The parent then sees
     * consumed 4 and available 6, and the result is 4 plus whatever the parent takes. No parent
     * adds 0.
     */
    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        val selfConsumed = connection.onPostScroll(consumed, available, source)
        val parent = if (isAttached) findParentNode() else null
        val parentConsumed =
            if (parent != null) parent.onPostScroll(Offsets.plus(consumed, selfConsumed), Offsets.minus(available, selfConsumed), source) else 0L
        return Offsets.plus(selfConsumed, parentConsumed)
    }

    // resumable: label 1 waits for the parent, label 2 for the connection
    override fun onPreFling(available: Long, completion: Continuation): Any? {
        // A frame whose label has the sign bit set is a resumption of this same call, so the bit
        // is cleared to recover the real label. Any other completion is wrapped in a new frame at
        // label 0.
        val frame: PreFlingFrame = if (completion is PreFlingFrame && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            PreFlingFrame(this, completion as ContinuationFrame)
        }
        var result = frame.result
        val label = frame.label
        var parent: NestedScrollNode? = null
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var velocity = available
        val parentConsumed: Long
        // Label 1 resumes with the parent's result. The original velocity is restored from the
        // frame, because the parameter holds nothing useful on resumption.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    val saved = frame.savedVelocity
                    ResultChecks.throwOnFailure(result)
                    // Here saved is the parent's share, stored before the connection call.
                    return VelocityValue.box(VelocityValue.plus(saved, (result as VelocityValue).unbox()))
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            velocity = frame.savedVelocity
            ResultChecks.throwOnFailure(result)
            parentConsumed = (result as VelocityValue).unbox()
        } else {
            ResultChecks.throwOnFailure(result)
            if (isAttached) {
                parent = findParentNode()
            }
            if (parent == null) {
                parentConsumed = 0L
            } else {
                // Saving velocity lets a resumption at label 1 compute what is left for the
                // connection.
                frame.savedVelocity = velocity
                frame.label = 1
                result = parent.onPreFling(velocity, frame)
                if (result === suspended) {
                    return suspended
                }
                parentConsumed = (result as VelocityValue).unbox()
            }
        }
        val connection = this.connection
        val parentRemaining = VelocityValue.minus(velocity, parentConsumed)
        // savedVelocity is reused to hold the parent's share for the label 2 resumption.
        frame.savedVelocity = parentConsumed
        frame.label = 2
        result = connection.onPreFling(parentRemaining, frame)
        if (result === suspended) {
            return suspended
        }
        // For example, available 100 with the parent taking 30 leaves 70 for the connection. If
        // the connection takes 50, the result is 80.
        return VelocityValue.box(VelocityValue.plus(parentConsumed, (result as VelocityValue).unbox()))
    }

    // resumable: label 1 waits for the connection, label 2 for the parent
    override fun onPostFling(consumed: Long, available: Long, completion: Continuation): Any? {
        // This uses the same sign-bit resumption check as onPreFling.
        val frame: PostFlingFrame = if (completion is PostFlingFrame && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            PostFlingFrame(this, completion as ContinuationFrame)
        }
        var result = frame.result
        val label = frame.label
        var parent: NestedScrollNode? = null
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var consumedVelocity = consumed
        var availableVelocity = available
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    val saved = frame.savedVelocity
                    ResultChecks.throwOnFailure(result)
                    return VelocityValue.box(VelocityValue.plus(saved, (result as VelocityValue).unbox()))
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Both inputs are restored from the frame, because the parameters are meaningless on
            // resumption.
            availableVelocity = frame.savedAvailable
            consumedVelocity = frame.savedVelocity
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val connection = this.connection
            frame.savedVelocity = consumedVelocity
            frame.savedAvailable = availableVelocity
            frame.label = 1
            result = connection.onPostFling(consumedVelocity, availableVelocity, frame)
            if (result === suspended) {
                return suspended
            }
        }
        val selfConsumed = (result as VelocityValue).unbox()
        // While detached, this falls back to the parent captured at detach, unlike the scroll and
        // pre-fling paths, which use no parent then.
        parent = if (isAttached) findParentNode() else parentNodeNestedScrollNode
        val parentConsumed: Long
        if (parent == null) {
            parentConsumed = 0L
        } else {
            val parentConsumedInput = VelocityValue.plus(consumedVelocity, selfConsumed)
            val parentAvailable = VelocityValue.minus(availableVelocity, selfConsumed)
            // For example, consumed 0 and available 100 with the connection taking 40 gives the
            // parent consumed 40 and available 60. savedVelocity keeps the 40 for the label 2 sum.
            frame.savedVelocity = selfConsumed
            frame.label = 2
            result = parent.onPostFling(parentConsumedInput, parentAvailable, frame)
            if (result === suspended) {
                return suspended
            }
            parentConsumed = (result as VelocityValue).unbox()
        }
        return VelocityValue.box(VelocityValue.plus(selfConsumed, parentConsumed))
    }

    override fun onPreScroll(available: Long, source: Int): Long {
        val parent = if (isAttached) findParentNode() else null
        val parentConsumed = if (parent != null) parent.onPreScroll(available, source) else 0L
        // For example, available 10 with the parent taking 3 gives the connection 7. If the
        // connection takes 5, the result is 8.
        return Offsets.plus(parentConsumed, connection.onPreScroll(Offsets.minus(available, parentConsumed), source))
    }

    /**
     * findParentNode compares this key against each candidate ancestor.
     */
    override fun traverseKey(): Any? = nodeName
}

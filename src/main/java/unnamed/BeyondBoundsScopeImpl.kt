package unnamed

/** The scope of one step beyond bounds: more content while the list has items past the interval that way. */
class BeyondBoundsScopeImpl(
    @JvmField val node: LazyBeyondBoundsNode,
    @JvmField val interval: ObjectRef,
    @JvmField val direction: Int,
) : BeyondBoundsScope {
    override val hasMoreContent: Boolean
        get() = node.hasMoreContent(interval.element as IndexInterval, direction)
}

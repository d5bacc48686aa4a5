package unnamed

/** A modifier node told where its layout node is after each layout pass that moved it. */
interface GlobalPositionAwareNode {
    fun onGloballyPositioned(coordinates: LayoutCoords)
}

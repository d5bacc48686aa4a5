package unnamed

/** Where a laid-out node is (LayoutCoordinates): a local position (two packed floats) in root coordinates. */
interface LayoutCoords {
    fun localToRoot(local: Long): Long
}

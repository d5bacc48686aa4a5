/*
 * Scrolls the owner's pager one way: direction 0 goes backward, and any other value goes forward.
 */
package unnamed

class DirectionalScroll(
    private val owner: ScrollOwner,
    private val direction: Byte,
) {
    suspend fun run() {
        when (direction.toInt()) {
            0 -> owner.scrollPager(ScrollDirection.BACKWARD)
            else -> owner.scrollPager(ScrollDirection.FORWARD)
        }
    }
}

package unnamed

/**
 * The slot ids a subcomposition may keep for reuse, in insertion order (Compose's SlotIdsSet over an
 * ordered scatter set): items.links packs each entry's previous index in bits 0-30 and its next in
 * bits 31-61, Int.MAX_VALUE ending the chain.
 */
class SlotIdSet {
    @JvmField val items = Items()

    fun add(slotId: Any?) = items.add(slotId)

    fun remove(slotId: Any?) = items.remove(slotId)

    class Items {
        @JvmField var elements = arrayOfNulls<Any?>(8)
        @JvmField var links = LongArray(8)
        @JvmField var head = Int.MAX_VALUE
        private var tail = Int.MAX_VALUE
        private var count = 0

        private fun indexOf(element: Any?): Int {
            var index = head
            while (index != Int.MAX_VALUE) {
                if (elements[index] == element) return index
                index = next(index)
            }
            return -1
        }

        private fun next(index: Int) = ((links[index] shr 31) and 0x7fffffffL).toInt()
        private fun prev(index: Int) = (links[index] and 0x7fffffffL).toInt()
        private fun link(index: Int, prev: Int, next: Int) {
            links[index] = (prev.toLong() and 0x7fffffffL) or ((next.toLong() and 0x7fffffffL) shl 31)
        }

        fun add(element: Any?): Boolean {
            if (indexOf(element) >= 0) return false
            // Removed entries leave holes; the arrays are compacted in order before they grow.
            if (count == elements.size) {
                val kept = ArrayList<Any?>()
                var index = head
                while (index != Int.MAX_VALUE) {
                    kept.add(elements[index])
                    index = next(index)
                }
                elements = arrayOfNulls(maxOf(8, kept.size * 2))
                links = LongArray(elements.size)
                head = Int.MAX_VALUE
                tail = Int.MAX_VALUE
                count = 0
                kept.forEach { add(it) }
            }
            val index = count++
            elements[index] = element
            link(index, tail, Int.MAX_VALUE)
            if (tail == Int.MAX_VALUE) head = index else link(tail, prev(tail), index)
            tail = index
            return true
        }

        fun remove(element: Any?): Boolean {
            val index = indexOf(element)
            if (index < 0) return false
            val prev = prev(index)
            val next = next(index)
            if (prev == Int.MAX_VALUE) head = next else link(prev, prev(prev), next)
            if (next == Int.MAX_VALUE) tail = prev else link(next, prev, next(next))
            elements[index] = null
            return true
        }
    }
}

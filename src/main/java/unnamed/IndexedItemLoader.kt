/*
 * Loads all items from the repository and collects the one at index, returning null when index is
 * past the end of the list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class IndexedItemLoader(
    private val repository: ItemRepository,
    private val index: Int
) {
    suspend fun load(scope: CoroutineScope): Any? {
        val items = repository.loadAll()
        if(index >= items.size) {
            return null
        }
        return items[index].collectItem()
    }
}

package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Loads a result (refresh asks for fresh data) and counts its loads. */
interface ResourceLoader {
    suspend fun load(refresh: Boolean): LoadResult

    fun counter(): AtomicInteger
}

package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * EmojiCompat: loads the emoji font metadata once and tells the callbacks registered meanwhile.
 * Load states: 0 loading, 1 loaded, 2 failed, 3 not started (no font configured).
 */
class EmojiLoader private constructor() {
    @JvmField val lock: Any = ReentrantReadWriteLock()
    @JvmField @Volatile var loadState: Byte = 3
    @JvmField val callbacks = ArrayList<LoadCallback>()
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    fun currentLoadState(): Int {
        val readLock = (lock as ReentrantReadWriteLock).readLock()
        readLock.lock()
        try {
            return loadState.toInt()
        } finally {
            readLock.unlock()
        }
    }

    companion object {
        private val instance by lazy { EmojiLoader() }

        @JvmStatic
        fun get(): EmojiLoader = instance
    }
}

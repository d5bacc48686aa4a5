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

    /** Tells an editor the emoji metadata version this loader has and that it replaces every emoji (EmojiCompat.updateEditorInfo). */
    fun updateEditorInfo(info: android.view.inputmethod.EditorInfo) {
        if (currentLoadState() != 1) return
        val extras = info.extras ?: android.os.Bundle().also { info.extras = it }
        extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", 0)
        extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false)
    }

    companion object {
        private val instance = lazy { EmojiLoader() }

        @JvmStatic
        fun get(): EmojiLoader = instance.value

        /** Whether the loader was set up (EmojiCompat.isConfigured). */
        @JvmStatic
        fun isConfigured(): Boolean = instance.isInitialized()
    }
}

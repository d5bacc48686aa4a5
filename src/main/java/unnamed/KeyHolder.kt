package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * A counter tagged with a kind (kind 5: the messages a MetadataRepo actor still has to handle),
 * and the creation-extras key under which a view model's key reaches its factory.
 */
class KeyHolder(@JvmField val kind: Byte) {
    @JvmField val count = AtomicInteger()

    companion object {
        const val MODEL_KEY = "androidx.lifecycle.ViewModelProvider.ViewModelKey"
    }
}

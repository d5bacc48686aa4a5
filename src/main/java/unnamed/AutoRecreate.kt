package unnamed

import android.os.Bundle

/** Keeps the names of the classes to make again after recreation, saved through the registry. */
class AutoRecreate(registry: PageStore) : Provider {
    private val classes = LinkedHashSet<String>()

    init {
        registry.registerProvider("androidx.savedstate.Restarter", this)
    }

    fun add(className: String) {
        classes.add(className)
    }

    override fun saveState(): Bundle {
        val bundle = Bundle()
        bundle.putStringArrayList("classes_to_restore", ArrayList(classes))
        return bundle
    }
}

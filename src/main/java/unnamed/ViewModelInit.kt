package unnamed

/** How a view model of a class is made (androidx.lifecycle's ViewModelInitializer). */
class ViewModelInit(@JvmField val modelClass: Class<*>, @JvmField val initializer: (Any?) -> Any?)

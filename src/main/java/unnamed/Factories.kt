package unnamed

/** View-model factories (androidx.lifecycle's InitializerViewModelFactory). */
object Factories {
    /** A factory that makes each class with its initializer; a class without one is refused. */
    @JvmStatic
    fun of(vararg initializers: ViewModelInit): ProviderOwner = object : ProviderOwner {
        override fun create(modelClass: Class<*>): Any? {
            val init = initializers.firstOrNull { it.modelClass == modelClass }
                ?: throw IllegalArgumentException("No initializer set for given class " + modelClass.name)
            return init.initializer(null)
        }
    }
}

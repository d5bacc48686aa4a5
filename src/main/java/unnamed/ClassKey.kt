package unnamed

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/** A view model's class as a KClass, with the name its provider key is made of. */
@Suppress("UNCHECKED_CAST")
class ClassKey(val type: KClass<*>) : KClass<Any> by (type as KClass<Any>), ClassBasedDeclarationContainer {
    override val jClass: Class<*> get() = type.java

    fun keyName(): String? = type.qualifiedName
}

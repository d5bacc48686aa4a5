package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlinx.serialization's AbstractPolymorphicSerializer: the base type whose subtypes it writes and reads. */
public abstract class TabModel {
    public final KClass baseType;

    protected TabModel(Class<?> baseClass) {
        this.baseType = Reflection.getOrCreateKotlinClass(baseClass);
    }
}

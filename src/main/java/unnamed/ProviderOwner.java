package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * androidx.lifecycle's ViewModelProvider.Factory: makes the view model of a class. The forms
 * with creation extras fall back to the plain one unless a factory overrides them.
 */
public interface ProviderOwner {
    Object create(Class modelClass);

    default Object create(Class modelClass, Object extras) {
        return create(modelClass);
    }

    default Object create(KClass modelClass, Object extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
